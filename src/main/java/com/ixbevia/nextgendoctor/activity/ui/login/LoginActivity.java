/*
 * Shows the login form and sends the entered user id and password to LoginViewModel, which makes
 * the request, stores the result and opens the next screen. The view model comes from
 * ViewModelProvider through LoginViewModelFactory and gets this activity as its context. The
 * header image is chosen from DrDashBoardHelper.Hospital_loc. The login button's colours follow
 * whether the password field is empty. A click checks that both fields are filled and that a
 * connection exists before calling login.
 */
package com.ixbevia.nextgendoctor.activity.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Utils;

public class LoginActivity extends AppCompatActivity {

    private LoginViewModel loginViewModel;
    EditText usernameEditText;
    EditText passwordEditText;
    ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory(this))
                .get(LoginViewModel.class);
        // The provider calls the factory only when it has no stored instance, so a view model kept
        // across a configuration change could still hold an older activity; setting the field here
        // points dialogs, toasts and navigation at the live screen.
        loginViewModel.context = this;
        usernameEditText = findViewById(R.id.username);
        passwordEditText = findViewById(R.id.password);
        final TextView loginButton = findViewById(R.id.login);
        imageView = findViewById(R.id.imageView);
        // The match ignores case, so "nxt" and "NXT" pick the same image; any other value hides
        // the image, and INVISIBLE still keeps its layout space.
        if (DrDashBoardHelper.Hospital_loc.equalsIgnoreCase("NXT")) {
            imageView.setImageResource(R.drawable.afyaserve);
        } else if (DrDashBoardHelper.Hospital_loc.equalsIgnoreCase("mld")) {
            imageView.setImageResource(R.mipmap.appicon);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
        // Only the password field drives the styling: red with white text while it has text, gray
        // with black once it is cleared. This is cosmetic, because the click handler checks both
        // fields again.
        passwordEditText.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    loginButton.setBackgroundResource(R.drawable.round_rect_red_login);
                    loginButton.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    loginButton.setBackgroundResource(R.drawable.round_rect_gray_login);
                    loginButton.setTextColor(Color.parseColor("#000000"));

                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first empty field, so only one error shows
                // at a time and focus goes to that field.
                if (usernameEditText.getText().length() <= 0) {
                    usernameEditText.setError("Please Enter User Id");
                    requestFocus(usernameEditText);
                } else if (passwordEditText.getText().length() <= 0) {
                    passwordEditText.setError("Please Enter Your Password");
                    requestFocus(passwordEditText);
                } else {
                    // Exceptions from the connectivity check or from starting the request end in
                    // the empty catch below, and the screen stays as it is.
                    try {
                        if (Utils.isConnectedToInternet(LoginActivity.this)) {
                            loginViewModel.login(usernameEditText.getText().toString(),
                                    passwordEditText.getText().toString());
                        } else {
                            Toast.makeText(LoginActivity.this, "No Internet Connections!",
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } catch (Exception e) {

                    }
                }

            }
        });

    }

    /**
     * The keyboard mode is set only if the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

}
