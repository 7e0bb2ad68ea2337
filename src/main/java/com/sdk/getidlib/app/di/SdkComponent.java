package com.sdk.getidlib.app.di;

import android.app.Application;
import android.content.Context;

import com.sdk.getidlib.app.di.network.NetworkModule;
import com.sdk.getidlib.app.di.presentation.PresentationComponent;
import com.sdk.getidlib.app.di.presentation.PresentationModule;
import com.sdk.getidlib.app.di.repository.RepositoryComponent;
import com.sdk.getidlib.app.di.repository.RepositoryModule;
import com.sdk.getidlib.app.di.service.ServiceModule;
import com.sdk.getidlib.app.di.storage.StorageComponent;
import com.sdk.getidlib.app.di.storage.StorageModule;
import com.sdk.getidlib.app.navigation.CiceroneNavigation;
import com.sdk.getidlib.model.data.repository.botdetection.BotDetectionRepositoryImpl;

/**
 * The SDK's object graph, built once per application: the flow's state, its server clients, its
 * repositories, the presenters of its screens and the navigation between them. The presenters
 * all share one instance of each repository.
 */
public final class SdkComponent {
    private final StorageComponent storage;
    private final RepositoryComponent repository;
    private final PresentationComponent presentation;
    private final CiceroneNavigation ciceroneNavigation = new CiceroneNavigation();

    public SdkComponent(Context context) {
        Context appContext = context.getApplicationContext();
        StorageModule storageModule = new StorageModule(appContext);
        BotDetectionRepositoryImpl botDetection = new BotDetectionRepositoryImpl((Application) appContext);
        NetworkModule network = new NetworkModule(storageModule, botDetection);
        RepositoryModule repositoryModule =
                new RepositoryModule(storageModule, network, new ServiceModule(appContext), botDetection);
        storage = storageModule;
        repository = repositoryModule;
        presentation = new PresentationModule(
                repositoryModule.setupRepository(),
                repositoryModule.flowRepository(),
                repositoryModule.loadingRepository(),
                repositoryModule.consentRepository(),
                repositoryModule.formRepository(),
                repositoryModule.documentTypeRepository(),
                repositoryModule.photoRepository(),
                repositoryModule.videoRecordingRepository(),
                repositoryModule.livenessRepository(),
                repositoryModule.dataCheckRepository(),
                repositoryModule.signatureRepository(),
                repositoryModule.documentActionRepository(),
                repositoryModule.thankYouRepository(),
                storageModule.getPreferences());
    }

    public StorageComponent getStorage() {
        return storage;
    }

    public RepositoryComponent getRepository() {
        return repository;
    }

    public PresentationComponent getPresentation() {
        return presentation;
    }

    public CiceroneNavigation getCiceroneNavigation() {
        return ciceroneNavigation;
    }
}
