package com.telrofen.welcome_sdk.ui.selfie_result;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ModuleResultsBus;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Drives the face match screen: asks the server to match the session's selfie with the face of the
 * ID (or of the NFC chip), publishes the outcome and hands it to the screen.
 */
public class FaceMatchPresenter {
    private final FaceMatchContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public FaceMatchPresenter(FaceMatchContract.View view) {
        this.view = view;
    }

    /** The server's default image type is asked for (null); the match type is weighed on the answer. */
    public void processFace(IncodeWelcomeRepository repository, List<IdCategory> idCategories,
                            FaceMatch.MatchType matchType) {
        disposables.add(repository.processFace(null, false)
                .map(face -> face.match(idCategories, matchType, null))
                .onErrorReturn(e -> new FaceMatchResult(ResultCode.ERROR, e, 0.0, 0.0, 0.0, 0.0, false,
                        idCategories, false, null, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ModuleResultsBus.publish(result);
                    view.onFaceMatchResult(result);
                }));
    }

    public void dispose() {
        disposables.clear();
    }
}
