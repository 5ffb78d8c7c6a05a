/*
 * Activity whose onCreate only inflates the self-attested report layout. It assigns none of the
 * declared fields, so the view references stay null until other code sets them, and Doctor_id
 * keeps its default "0".
 */
package com.ixbevia.nextgendoctor.activity.SelfReport;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.R;

public class SelfAttestedReportActivity extends AppCompatActivity {
    RelativeLayout rel_show;
    String Doctor_id="0";
    EditText search_user_text;
    RecyclerView recyclerView;
    private SwipeRefreshLayout swipeContainer;
    public static final String MY_PREFS_NAME_Is_Reg_Temporary = "MyPrefsFile_Is_Reg_Temporary";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so AppCompat's delegate is ready before setContentView
        // inflates the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_attested_report);
    }
}
