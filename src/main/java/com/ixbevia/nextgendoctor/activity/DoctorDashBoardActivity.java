/*
 * Builds the dashboard, binds a DoctorDashboardViewModel to the layout so its card actions run
 * through the binding, and sets up the navigation drawer. onCreate runs initDrawer before onResume
 * is reached, which matters because getShared_prefencedata writes into the header binding that
 * initDrawer creates. Each resume rereads the login type and the matching save file, then fills
 * the doctor and hospital names on the page and in the header. Drawer items start the account
 * screens or open a logout dialog whose button hands the logout to the view model.
 */
package com.ixbevia.nextgendoctor.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.navigation.NavigationView;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.ChangePassword.ChangePasswordActivity;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IpdPatientActivity;
import com.ixbevia.nextgendoctor.activity.UploadPromotion.UploadPromotionGridActivity;
import com.ixbevia.nextgendoctor.activity.viewmodel.DoctorDashboardViewModel;
import com.ixbevia.nextgendoctor.databinding.ActivityDoctorDashBoardBinding;
import com.ixbevia.nextgendoctor.databinding.DialougeLogoutBinding;
import com.ixbevia.nextgendoctor.databinding.NavHeaderMainBinding;

/**
 * Home screen of a doctor (UserTypeId 4) or hospital/clinic (7) login. The six cards are wired to
 * the view model by the binding; the drawer opens the account screens and log out.
 */
public class DoctorDashBoardActivity extends AppCompatActivity {
    ActivityDoctorDashBoardBinding activityDoctorDashBoardBinding;
    DoctorDashboardViewModel doctorDashboardViewModel;
    NavHeaderMainBinding navHeaderMainBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates through data binding, so the root must carry the tag the mapper expects
        // ("layout/activity_doctor_dash_board_0"), and the returned binding is the generated Impl.
        activityDoctorDashBoardBinding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_dash_board);
        // The view model is built with this activity and set on the binding before any click can
        // reach it.
        doctorDashboardViewModel = new DoctorDashboardViewModel(this);
        activityDoctorDashBoardBinding.setDoctordashboardviewmodel(doctorDashboardViewModel);
        initDrawer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every return, since the stored login may have changed while this screen stayed
        // in the task.
        getShared_prefencedata();
    }

    private void initDrawer() {
        NavigationView navView = activityDoctorDashBoardBinding.navView;
        // The layout may name the header and the menu itself (app:headerLayout, app:menu).
        View header = navView.getHeaderCount() > 0 ? navView.getHeaderView(0) : navView.inflateHeaderView(R.layout.nav_header_main);
        navHeaderMainBinding = NavHeaderMainBinding.bind(header);
        // Inflating only into an empty menu avoids duplicating items the layout already supplies.
        if (navView.getMenu().size() == 0) {
            navView.inflateMenu(R.menu.activity_main_drawer);
        }
        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                // The drawer closes before the next screen starts, so it is shut when the user
                // comes back.
                activityDoctorDashBoardBinding.drawerLayout.closeDrawer(GravityCompat.START);
                if (id == R.id.nav_change_password) {
                    startActivity(new Intent(DoctorDashBoardActivity.this, ChangePasswordActivity.class));
                } else if (id == R.id.nav_promotions) {
                    startActivity(new Intent(DoctorDashBoardActivity.this, UploadPromotionGridActivity.class));
                } else if (id == R.id.nav_admitted_patients) {
                    startActivity(new Intent(DoctorDashBoardActivity.this, IpdPatientActivity.class));
                } else if (id == R.id.nav_logout) {
                    logoutDialog();
                }
                // Returning false leaves the tapped item unchecked, so no entry stays highlighted.
                return false;
            }
        });
        // The menu button of the dashboard opens the drawer.
        activityDoctorDashBoardBinding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityDoctorDashBoardBinding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    /*Logout Dialog*/
    private void logoutDialog() {
        final Dialog dialog = new Dialog(DoctorDashBoardActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialougeLogoutBinding dialougeLogoutBinding = DialougeLogoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialougeLogoutBinding.getRoot());
        dialougeLogoutBinding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog closes first; the logout itself is left to the view model.
                doctorDashboardViewModel.OnLogout();
            }
        });
        dialog.show();
    }

    /*Getshare pref data*/
    private void getShared_prefencedata() {
        String name = "", hospital_name = "", specialization = "";
        SharedPreferences Login_type = getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
        // A stored type other than 4 or 7, or none at all (0), leaves all three strings empty,
        // which clears the texts.
        int mIntValue = Login_type.getInt("UserTypeId", 0);
        // 4: doctor login, 7: hospital login (which has no doctor, so its own name is shown)
        if (mIntValue == 4) {
            SharedPreferences pre = getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
            name = pre.getString("doctor_name", "");
            hospital_name = pre.getString("hospitalclinic_name", "");
            specialization = pre.getString("SpecializationText", "");
        } else if (mIntValue == 7) {
            SharedPreferences pre_1 = getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
            hospital_name = pre_1.getString("hospitalclinic_name", "");
            name = hospital_name;
        }
        activityDoctorDashBoardBinding.tvDocname.setText(name);
        activityDoctorDashBoardBinding.txtHospitalName.setText(hospital_name);
        navHeaderMainBinding.docName.setText(name);
        // A hospital login has no specialization, so the header's second line is blanked.
        navHeaderMainBinding.docSpec.setText(specialization);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a second press leaves the screen.
        if (activityDoctorDashBoardBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activityDoctorDashBoardBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
