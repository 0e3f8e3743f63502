/*
 * Inflates the splash layout, gives it a fresh SplashViewModel and drives that model through the
 * BaseFragment hooks for progress and status text. Each hook writes a model field and then calls
 * notifyPropertyChanged so the bound views refresh. onCreateView must run before any hook, since
 * every hook reads binding.
 */
package com.telvovia.stbemu.gui.splashscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseFragment;
import unnamed.SplashScreenBinding;
import unnamed.SplashViewModel;

public class SplashScreenFragment extends BaseFragment {
    public SplashScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SplashScreenBinding.inflate(inflater,container,false);
        binding.setViewModel(new SplashViewModel());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregister the binding's field listeners
        for (ViewDataBinding.WeakListener listener : binding.mLocalFieldObservers) {
            if(listener!=null)
                listener.unregister();
        }

    }

    @Override
    public void showProgress() {
        SplashViewModel model = binding.viewModel;
        model.progressVisible = true;
        // hideProgress signals the same id, 12, after clearing the flag.
        model.notifyPropertyChanged(12);
    }

    @Override
    public void hideProgress() {
        SplashViewModel model = binding.viewModel;
        model.progressVisible = false;
        model.notifyPropertyChanged(12);
    }

    @Override
    public void setStatusText(String message) {
        SplashViewModel model = binding.viewModel;
        model.statusText = message;
        model.notifyPropertyChanged(10);

    }
}
