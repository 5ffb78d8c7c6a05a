/*
 * Shows a searchable list of members fetched for the id passed in the launching intent, and shows
 * rel_show instead of a list when the result is empty. onCreate runs in a fixed order: it gets the
 * view model, sets up the toolbar, reads the "Pat_id" extra into back_id, finds the views and
 * starts the fetch, then wires the search box. The adapter is built only when a non-empty result
 * arrives, and search text goes to that adapter's filter.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;
import java.util.Locale;

public class GetMemberListActivity extends AppCompatActivity {

    RecyclerView rec_patient_list;
    GetMemberListAdapter getMemberListAdapter;
    GetMemberListViewModel getMemberListViewModel;
    EditText search_user_text ;
    public static final String MY_PREFS_NAME_Is_Reg_Temporary = "MyPrefsFile_Is_Reg_Temporary";
    String back_id = "";
    RelativeLayout rel_show;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Passes the value of WindowManager.LayoutParams.FLAG_FULLSCREEN as both flag and mask, so
        // the window hides the status bar.
        getWindow().setFlags(1024, 1024);
        if (Build.VERSION.SDK_INT >= 28)
        {
            // The cutout mode field exists only from API 28, so the guard keeps older devices from
            // failing; the value 1 is the short-edges mode.
            getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
        }
        setContentView(R.layout.activity_get_member_list);

        // The provider is scoped to this activity, so the view model outlives a configuration
        // change, yet findViewByAdd still starts a fresh request on each onCreate.
        getMemberListViewModel = new ViewModelProvider(this).get(GetMemberListViewModel.class);
        // app bar
        AppBar();
        // Must run before findViewByAdd, which sends back_id with the request; swapping them would
        // send the empty default.
        getBackData();
        findViewByAdd();
        search_view();
    }
    // app bar
    private void AppBar()
    {
        // use the layout's toolbar as the action bar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // there will not be any title inside it,in your custom toolbar.
        getSupportActionBar().setTitle(null);
        // Enabling home-as-up gives the toolbar its navigation icon, which the next statement
        // tints.
        ab.setDisplayHomeAsUpEnabled(true);
        // set the Navigation Icon color to black
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        // close the screen when the back arrow is tapped
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramAnonymousView)
            {

                GetMemberListActivity.this.finish();

            }
        });
    }

    private void findViewByAdd() {

        rel_show = (RelativeLayout) findViewById(R.id.rel_show);
        rec_patient_list = (RecyclerView)findViewById(R.id.rec_patient_list);
        rec_patient_list.setHasFixedSize(true);
        rec_patient_list.setLayoutManager(new LinearLayoutManager(this));

        try{
            // Offline, nothing is requested and only a toast shows, so the list and rel_show keep
            // their layout state.
            if (Utils.isConnectedToInternet(GetMemberListActivity.this)){
                getMemberListViewModel.getmemberCkeckList(back_id).observe(this, new Observer<List<MemberListCheckModel>>() {
                    @Override
                    public void onChanged(List<MemberListCheckModel> loginModelList) {

                        // An empty result shows rel_show and keeps any earlier adapter; a
                        // non-empty one hides it and builds a new adapter, which drops any filter
                        // already typed.
                        int a = loginModelList.size();
                        if (a == 0)
                        {
                            rel_show.setVisibility(View.VISIBLE);
                        }
                        else {
                            rel_show.setVisibility(View.GONE);
                            getMemberListAdapter = new GetMemberListAdapter(GetMemberListActivity.this,loginModelList);
                            rec_patient_list.setAdapter(getMemberListAdapter);
                        }
                    }
                });
            } else {
                Toast.makeText(this, "No Internet Connections!", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception ex)
        {

        }

    }

    // search data
    public void search_view() {

        search_user_text = (EditText)findViewById(R.id.search_user_text);

        search_user_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Until the first non-empty result arrives the adapter is null, and the catch
                // absorbs the exception, so typing before then has no effect.
                try {
                    String text = search_user_text.getText().toString().toLowerCase(Locale.getDefault());
                    getMemberListAdapter.filter(text);
                }
                catch (Exception ex){

                }



            }
        });
    }

    private void getBackData() {
        try {
            Intent intent = getIntent();
            // getStringExtra returns null when the extra is absent, and that null is then sent as
            // the request id.
            back_id = intent.getStringExtra("Pat_id") ;
        }
        catch (Exception ex)
        {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        // The back key finishes the activity like the toolbar arrow and returns false instead of
        // passing the event on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
