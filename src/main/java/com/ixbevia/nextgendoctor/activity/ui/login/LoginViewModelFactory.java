/*
 * Builds LoginViewModel for ViewModelProvider, passing the activity context into its one-argument
 * constructor. Any unrelated class request fails with IllegalArgumentException.
 */
package com.ixbevia.nextgendoctor.activity.ui.login;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * ViewModel provider factory to instantiate LoginViewModel.
 * Required given LoginViewModel has a non-empty constructor
 */
public class LoginViewModelFactory implements ViewModelProvider.Factory {
    Context context;

    public LoginViewModelFactory(Context context){
        this.context=context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes for LoginViewModel or any supertype, such as ViewModel itself. The cast to T is
        // unchecked.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(context);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
