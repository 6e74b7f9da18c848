/*
 * Runs the repository's ID processing on an IO thread and handles its outcome on the main thread,
 * where it is published to the module results bus and then handed to the view; failures become an
 * ERROR result with no OCR data and the error attached.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ModuleResultsBus;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Has the server process the captured ID and read its data, then publishes the outcome for the app
 * and tells the screen.
 */
public class ProcessIdPresenter {

    interface View {
        void onIdProcessed(IdProcessResult result);
    }

    private final View view;
    private final IncodeWelcomeRepository repository;
    private Disposable disposable;

    ProcessIdPresenter(View view, IncodeWelcomeRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    void processId(boolean secondId) {
        disposable = repository.processId(secondId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(processed -> publish(processed.getFirst()), error -> {
                    IdProcessResult result = new IdProcessResult(ResultCode.ERROR, null);
                    result.setError(error);
                    publish(result);
                });
    }

    private void publish(IdProcessResult result) {
        ModuleResultsBus.publish(result);
        view.onIdProcessed(result);
    }

    /**
     * Does nothing before processId has run, while disposable is still null; once disposed,
     * neither the bus nor the view gets the outcome.
     */
    void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
