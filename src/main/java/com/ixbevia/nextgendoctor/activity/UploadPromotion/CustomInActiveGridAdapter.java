/*
 * Shows inactive promotions in a RecyclerView grid and lets the user edit and reactivate one. Each
 * bind fills the row from the PromotionModel at its position and loads the image with Glide. The
 * row's action control opens an edit dialog prefilled with the title and both dates, and each date
 * field opens its own picker dialog that writes the chosen day back as dd/MM/yyyy text. Save
 * checks that none of the three fields is empty, then calls uploadPromotion with the edited values
 * and Active "1". That call posts through the Retrofit Api interface behind a progress dialog and
 * reports the result in a toast.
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
import android.widget.DatePicker;
import android.widget.EditText;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CustomInActiveGridAdapter extends RecyclerView.Adapter<CustomInActiveGridAdapter.VisitViewHolder> {

    Context context;
    /**
     * Read by position in each bind and in every dialog action. The adapter keeps the caller's
     * reference, and getItemCount reports that list's current size.
     */
    List<PromotionModel> promotionModelArrayList;
    /**
     * Passed as the id argument of each update request. The constructor overwrites the empty
     * default.
     */
    String hospitalclinici_d = "";

    public CustomInActiveGridAdapter(Context context, List<PromotionModel> promotionModelArrayList, String hospitalclinici_d) {
        this.context = context;
        this.promotionModelArrayList = promotionModelArrayList;
        this.hospitalclinici_d = hospitalclinici_d;
    }

    @Override
    public VisitViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Uses the inactive row layout. attachToRoot is false so RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_grid_inactive, viewGroup, false);
        VisitViewHolder visitViewHolder = new VisitViewHolder(view);
        return visitViewHolder;
    }

    @Override
    public void onBindViewHolder(final VisitViewHolder holder, final int position) {

        holder.txt_start_date.setText("From: " + promotionModelArrayList.get(position).getStartDate());
        holder.txt_end_date.setText("To: " + promotionModelArrayList.get(position).getEndDate());
        holder.txt_title.setText(promotionModelArrayList.get(position).getTitle());

        // The load is not stored on the holder. The bitmap is applied only when a load completes,
        // and onLoadCleared leaves the ImageView untouched.
        Glide.with(context)
                .asBitmap()
                .load(promotionModelArrayList.get(position).getFullFilePath())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        holder.image.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });


        // Here the action control opens the edit dialog rather than a confirmation. Its view id is
        // the same one the active adapter's row uses for deactivation.
        holder.txt_de_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog_promotion = new Dialog(context);
                dialog_promotion.setContentView(R.layout.custom_dialog_update_promotion_banner);
                // Because the dialog is not cancelable, only Close or a successful Save dismisses
                // it.
                dialog_promotion.setCancelable(false);
                dialog_promotion.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog_promotion.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_promotion.show();

                final TextView tv_start_date = (TextView) dialog_promotion.findViewById(R.id.tv_start_date);
                // The field is prefilled with the stored start date, so if the user never opens
                // the picker, Save sends that stored text unchanged.
                tv_start_date.setText(promotionModelArrayList.get(position).getStartDate());
                tv_start_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a new picker dialog. The code does not set the picker to
                        // the date shown in the field. Cancel or a back press closes it and leaves
                        // the field as it was.
                        final Dialog dia = new Dialog(context);
                        dia.setContentView(R.layout.date_picker);
                        dia.setCancelable(true);
                        dia.show();
                        final TextView btn_confirm = (TextView) dia.findViewById(R.id.btnExit);
                        final TextView btn_cancel = (TextView) dia.findViewById(R.id.btnExit1);
                        final DatePicker dp = (DatePicker) dia.findViewById(R.id.datePicker);
                        btn_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Re-format the picked date as dd/MM/yyyy
                                String date1 = dp.getDayOfMonth() + "" + "/" + (dp.getMonth() + 1) + "/" + dp.getYear();
                                // getMonth is zero-based, hence the +1. For example, day 5, month
                                // index 2 and year Y give "5/3/Y"; dd/M/yyyy parses that text, and
                                // dd/MM/yyyy then writes it as "05/03/Y" with padded day and
                                // month.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy");
                                Date d = null;
                                try {
                                    d = sdf.parse(date1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sdfs = new SimpleDateFormat("dd/MM/yyyy");
                                String curentTime = sdfs.format(d);
                                System.out.println(curentTime);
                                // Only the field's text changes. The model keeps its old date
                                // until a request is sent and the caller refreshes the list.
                                tv_start_date.setText(curentTime);
                                dia.dismiss();
                            }
                        });

                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dia.dismiss();
                            }
                        });

                    }
                });

                final TextView tv_end_date = (TextView) dialog_promotion.findViewById(R.id.tv_end_date);
                // The end field works like the start field: it is prefilled with the stored end
                // date and has its own picker dialog.
                tv_end_date.setText(promotionModelArrayList.get(position).getEndDate());
                tv_end_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dia = new Dialog(context);
                        dia.setContentView(R.layout.date_picker);
                        dia.setCancelable(true);
                        dia.show();
                        final TextView btn_confirm = (TextView) dia.findViewById(R.id.btnExit);
                        final TextView btn_cancel = (TextView) dia.findViewById(R.id.btnExit1);
                        final DatePicker dp = (DatePicker) dia.findViewById(R.id.datePicker);
                        btn_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Re-format the picked date as dd/MM/yyyy
                                String date1 = dp.getDayOfMonth() + "" + "/" + (dp.getMonth() + 1) + "/" + dp.getYear();
                                // Same two-step conversion as the start picker, so the end field
                                // also ends up in two-digit dd/MM/yyyy form.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy");
                                Date d = null;
                                try {
                                    d = sdf.parse(date1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sdfs = new SimpleDateFormat("dd/MM/yyyy");
                                String curentTime = sdfs.format(d);
                                System.out.println(curentTime);
                                tv_end_date.setText(curentTime);
                                dia.dismiss();
                            }
                        });

                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dia.dismiss();
                            }
                        });
                    }
                });

                TextView Close = (TextView) dialog_promotion.findViewById(R.id.txt_close);
                Close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing discards the edits to the title and dates, and no request is
                        // sent.
                        dialog_promotion.dismiss();
                    }
                });

                final EditText edt_promotion_title = (EditText) dialog_promotion.findViewById(R.id.edt_promotion_title);
                // The title is prefilled from the model, so an untouched title is resent as
                // stored.
                edt_promotion_title.setText(promotionModelArrayList.get(position).getTitle());
                // These labels receive a red validation message when the matching field is empty.
                final TextView txt_pr_title = (TextView) dialog_promotion.findViewById(R.id.txt_pr_title);
                final TextView txt_tr_s_date = (TextView) dialog_promotion.findViewById(R.id.txt_tr_s_date);
                final TextView txt_tr_e_date = (TextView) dialog_promotion.findViewById(R.id.txt_tr_e_date);
                TextView Save = (TextView) dialog_promotion.findViewById(R.id.txt_active);
                Save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checks run in order and stop at the first empty field, so each tap
                        // shows at most one message. No request is sent until all three fields
                        // pass. Only emptiness is checked; the start and end dates are not
                        // compared.
                        if (edt_promotion_title.getText().toString().length() <= 0) {
                            txt_pr_title.setText("*Enter promotion title");
                            txt_pr_title.setTextColor(Color.RED);
                        } else if (tv_start_date.getText().toString().length() <= 0) {
                            txt_tr_s_date.setText("*Select promotion start date");
                            txt_tr_s_date.setTextColor(Color.RED);
                        } else if (tv_end_date.getText().toString().length() <= 0) {
                            txt_tr_e_date.setText("*Select promotion end date");
                            txt_tr_e_date.setTextColor(Color.RED);
                        } else {
                            // Sends the title and dates exactly as shown in the dialog. The dates
                            // are in dd/MM/yyyy if a picker set them, otherwise as stored. DbId,
                            // path and file name come from the model, with the file name filling
                            // both file arguments, and QueryType is "Update".
                            uploadPromotion(promotionModelArrayList.get(position).getDbId(),
                                    edt_promotion_title.getText().toString(),
                                    "Update",
                                    promotionModelArrayList.get(position).getFullFilePath(),
                                    promotionModelArrayList.get(position).getFileName(),
                                    promotionModelArrayList.get(position).getFileName(),
                                    tv_start_date.getText().toString(),
                                    tv_end_date.getText().toString(),
                                    hospitalclinici_d,
                                    "1",
                                    "");
                            // The edit dialog closes as soon as the request is queued, and the
                            // outcome arrives later as a toast.
                            dialog_promotion.dismiss();
                        }
                    }
                });
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns the live list size, so the caller must notify the adapter whenever the list
        // changes.
        return promotionModelArrayList.size();
    }

    /**
     * Unlike the active adapter's holder, this holder keeps no Glide target between binds.
     */
    class VisitViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView txt_title, txt_start_date, txt_end_date, txt_de_active;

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
     * Queues one update request and returns immediately. Arguments map positionally onto
     * Api.uploadPromotion, so their order must match that method's parameters.
     */
    private void uploadPromotion(String DbId, String PromotionTitle, String QueryType, String Full_File_path, String File_Name,
                                 String OrignalFile_Name, String STartDate, String Date,
                                 String id, String Active, String Remarks) {
        // Every call builds a new default OkHttp client and Retrofit instance.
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
        // The spinner blocks user dismissal and stays up until a callback closes it.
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
                // The success toast needs both a 2xx status and IsSuccess equal to "true". Other
                // IsSuccess values and non-2xx statuses show the generic error. Unparseable JSON
                // or a missing IsSuccess only prints a stack trace, and a null body is only
                // logged.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(response.body().toString());
                            if (jsonObject1.getString("IsSuccess").equals("true")) {
                                Toast.makeText(context, "Active Promotion Successfully!",Toast.LENGTH_SHORT).show();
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
                    Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // Covers network errors and cancellation: the spinner is dismissed and the generic
                // error toast is shown.
                pop_updrl.dismiss();
                Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
