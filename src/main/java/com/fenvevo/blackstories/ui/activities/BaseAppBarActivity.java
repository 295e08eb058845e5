package com.fenvevo.blackstories.ui.activities;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.views.CustomFontTextView;

/**
 * A screen with the app bar (back and settings) above a ViewStub that each subclass fills with its
 * own content; binding here also fills the subclass's fields.
 */
public abstract class BaseAppBarActivity extends BaseActivity {

    @BindView(R.id.app_bar_settings_text_view)
    CustomFontTextView mAppBarSettingsTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_app_bar);
        ButterKnife.bind(this);
    }

    protected void hideAppBarSettings() {
        mAppBarSettingsTextView.setVisibility(View.GONE);
    }

    @OnClick(R.id.app_bar_back_image_view)
    void onAppBarBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.app_bar_settings_text_view)
    void onAppBarSettingsClick() {
        routeToAppropriatePage(SettingsActivity.class);
    }
}
