package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.sdk.getidlib.R;

/**
 * Binding for fragment_consent: the consent statement, its checkbox and the agree button.
 */
public final class FragmentConsentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPoweredby;

    @NonNull
    public final TextView tvConsentText;

    @NonNull
    public final LinearLayout consentCheckContainer;

    @NonNull
    public final AppCompatImageView ivConsentState;

    @NonNull
    public final TextView tvCheckMark;

    @NonNull
    public final TextView btnAgree;

    private FragmentConsentBinding(@NonNull ConstraintLayout rootView, ImageView ivPoweredby, TextView tvConsentText, LinearLayout consentCheckContainer, AppCompatImageView ivConsentState, TextView tvCheckMark, TextView btnAgree) {
        this.rootView = rootView;
        this.ivPoweredby = ivPoweredby;
        this.tvConsentText = tvConsentText;
        this.consentCheckContainer = consentCheckContainer;
        this.ivConsentState = ivConsentState;
        this.tvCheckMark = tvCheckMark;
        this.btnAgree = btnAgree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentConsentBinding bind(@NonNull View rootView) {
        return new FragmentConsentBinding(
                (ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.iv_poweredby),
                BindingViews.find(rootView, R.id.tv_consent_text),
                BindingViews.find(rootView, R.id.consent_check_container),
                BindingViews.find(rootView, R.id.iv_consent_state),
                BindingViews.find(rootView, R.id.tv_check_mark),
                BindingViews.find(rootView, R.id.btn_agree));
    }
}
