/*
 * Shows active promotions in a RecyclerView grid and lets the user deactivate one. Each bind fills
 * the row from the PromotionModel at its position, loads the image through Glide into a target
 * kept on the holder, and wires the row's deactivate control to a confirmation dialog. Confirming
 * calls uploadPromotion, which resends the promotion's stored fields through the Retrofit Api
 * interface behind a blocking progress dialog and reports the outcome in a toast. After the
 * request the adapter neither edits its list nor notifies any change.
 */
package com.ixbevia.nextgendoctor.activity.UploadPromotion;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.service.Api;

import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CustomActiveGridAdapter extends RecyclerView.Adapter<CustomActiveGridAdapter.VisitViewHolder> {

    Context context;
    /**
     * Read by position in every bind and every click. The adapter keeps the caller's list
     * reference, so getItemCount follows any size change the caller makes to it.
     */
    List<PromotionModel> promotionModelArrayList;
    /**
     * Passed as the id argument of every update request. The constructor replaces the empty
     * default with whatever value it is given.
     */
    String hospitalclinici_d = "";

    public CustomActiveGridAdapter(Context context, List<PromotionModel> promotionModelArrayList, String hospitalclinici_d) {
        this.context = context;
        this.promotionModelArrayList = promotionModelArrayList;
        this.hospitalclinici_d = hospitalclinici_d;
    }

    @Override
    public VisitViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to its
        // parent, while the parent's layout params still apply to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.row_grid, viewGroup, false);
        VisitViewHolder visitViewHolder = new VisitViewHolder(view);
        return visitViewHolder;
    }

    @Override
    public void onBindViewHolder(final VisitViewHolder holder, final int position) {

        // Dates are shown as the model stores them, behind a fixed label, with no parsing or
        // reformatting.
        holder.txt_start_date.setText("From: " + promotionModelArrayList.get(position).getStartDate());
        holder.txt_end_date.setText("To: " + promotionModelArrayList.get(position).getEndDate());
        holder.txt_title.setText(promotionModelArrayList.get(position).getTitle());

        // The bitmap is set directly on the ImageView. Any earlier load for this holder is cleared
        // first, and onLoadCleared removes the bitmap it had set.
        if (holder.imageTarget != null) {
            Glide.with(context).clear(holder.imageTarget);
        }
        holder.imageTarget = Glide.with(context)
                .asBitmap()
                .load(promotionModelArrayList.get(position).getFullFilePath())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        holder.image.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        holder.image.setImageDrawable(placeholder);
                    }
                });

        // A fresh listener is set on each bind, so a recycled holder's click acts on the position
        // it was last bound to.
        holder.txt_de_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.custom_dialog_alert_promotion);
                // Because the dialog is not cancelable, back presses and outside touches are
                // ignored, and only Close or the deactivate action dismisses it.
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The transparent window background lets the layout's own background show in place
                // of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                TextView Close = (TextView) dialog.findViewById(R.id.txt_close);
                Close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Confirming deactivation resubmits the promotion with the active flag set to "0"
                TextView DeActivePrmotion = (TextView) dialog.findViewById(R.id.txt_inactive);
                DeActivePrmotion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title and dates are the model's stored values, unchanged. The stored
                        // file name fills both the file name and original file name arguments, and
                        // QueryType is "Update".
                        uploadPromotion(promotionModelArrayList.get(position).getDbId(),
                                promotionModelArrayList.get(position).getTitle(),
                                "Update",
                                promotionModelArrayList.get(position).getFullFilePath(),
                                promotionModelArrayList.get(position).getFileName(),
                                promotionModelArrayList.get(position).getFileName(),
                                promotionModelArrayList.get(position).getStartDate(),
                                promotionModelArrayList.get(position).getEndDate(),
                                hospitalclinici_d,
                                "0",
                                "");
                        // The dialog closes as soon as the request is queued. The result arrives
                        // later as a toast from uploadPromotion's callback.
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns the live list size, so callers must notify the adapter whenever they change the
        // list.
        return promotionModelArrayList.size();
    }

    class VisitViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView txt_title, txt_start_date, txt_end_date, txt_de_active;
        /**
         * Glide target from the most recent bind. It is null until the first bind; later binds
         * clear it and replace it.
         */
        private CustomTarget<Bitmap> imageTarget;

        public VisitViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_start_date = (TextView) itemView.findViewById(R.id.txt_start_date);
            txt_end_date = (TextView) itemView.findViewById(R.id.txt_end_date);
            txt_de_active = (TextView) itemView.findViewById(R.id.txt_de_active);

        }
    }


    /**
     * Queues one update request and returns at once. Arguments go to Api.uploadPromotion in this
     * exact order, so two swapped String arguments still compile but send the wrong fields.
     */
    private void uploadPromotion(String DbId, String PromotionTitle, String QueryType, String Full_File_path, String File_Name,
                                 String OrignalFile_Name, String STartDate, String Date,
                                 String id, String Active, String Remarks) {
        // Every call builds a new OkHttp client and Retrofit instance, both with default settings.
        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.clinic-portal.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();

        final Api source = retrofit.create(Api.class);
        final Call<String> stringCall = source.uploadPromotion(DbId, PromotionTitle, QueryType, Full_File_path, File_Name, OrignalFile_Name, STartDate, Date, id, Active, Remarks);
        final ProgressDialog pop_updrl = new ProgressDialog(context);
        // The user cannot dismiss the spinner. It stays up until one of the two callbacks
        // dismisses it.
        pop_updrl.setCancelable(false);
        pop_updrl.setMessage(context.getString(R.string.progress_bar_sub_title));
        pop_updrl.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pop_updrl.setProgress(0);
        pop_updrl.show();
        stringCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String res = response.body();
                pop_updrl.dismiss();
                // A success toast appears only when the status is 2xx and IsSuccess reads "true".
                // For example, {"IsSuccess":"false"} gives the error toast. A 2xx body that is not
                // JSON, or that lacks IsSuccess, only prints a stack trace, and a null body is
                // only logged, so neither case shows a toast.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(response.body().toString());
                            if (jsonObject1.getString("IsSuccess").equals("true")) {
                                Toast.makeText(context, "Inactive Successfully!",Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }

                } else {
                    // A non-2xx status gets the same generic error toast as a false IsSuccess.
                    Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // Network errors and cancelled calls arrive here. The spinner is dismissed and the
                // generic error toast is shown.
                pop_updrl.dismiss();
                Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
