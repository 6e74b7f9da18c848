/*
 * Shows a bare progress bar, has the presenter process the ID, and closes when told the outcome is
 * in, whatever its code; destroying the screen cancels the pending call.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * The ID-processing module's screen: a progress wheel while the captured ID (the second one when
 * started for IdCategory.SECOND) is processed, then it closes.
 */
public class ProcessIdActivity extends BaseActivity implements ProcessIdPresenter.View {
    public static final String EXTRA_ID_CATEGORY = "idCategory";

    ProcessIdPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        // mPresenter must be set here, before processId below; the factory builds the presenter
        // with this screen as its view and the repository.
        ProcessIdActivity_MembersInjector.create(() -> new ProcessIdPresenter(this, getRepoInstance())).injectMembers(this);
        // A missing or different category extra compares unequal to SECOND, so the first ID is
        // processed.
        mPresenter.processId(getIntent().getSerializableExtra(EXTRA_ID_CATEGORY) == IdCategory.SECOND);
    }

    @Override
    public void onIdProcessed(IdProcessResult result) {
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.PROCESS_ID;
    }

    @Override
    public Modules getModule() {
        return Modules.ID;
    }
}
