/*
 * Builds each app-wide object once, lazily, and hands it to whatever asks: view models through the
 * Hilt view model map, the equalizer service and the two receivers through their inject methods.
 * Every provider field is a DoubleCheck wrapper made in the constructor, so the first get creates
 * the object and later gets return it. The service and view model builders ignore their inputs and
 * return this same object, so those scopes all share the singletons. AudioPreferences and
 * EqualizerManager need each other, which a DelegateFactory resolves.
 */
package unnamed;

import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.medialauncherdatabase.MediaLauncherDB;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.ConsentViewModel;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.MainViewModel;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerViewModel;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel.HeadphoneModelViewModel;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings.SettingsViewModel;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.LandingViewModel;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.splash.SplashViewModel;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.receiver.AudioReceiver;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.receiver.HeadsetReceiver;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.service.EqualizerService;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeViewModel;

import rh.HeadPhoneRepository;

/**
 * The application's component, held by hand: one instance of each app-wide object, made on first
 * use. Services, views and view models take only these singletons, so it is their component too.
 */
public final class AppSingletons implements SingletonComponent, ServiceComponent, ViewComponent,
        ViewWithFragmentComponent, ViewModelComponent, GeneratedComponent, ApplicationInjector,
        EqualizerServiceEntryPoint, AudioReceiver_GeneratedInjector, HeadsetReceiver_GeneratedInjector,
        EqualizerViewComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * The context every singleton is made with. CommonAdManager casts it to Application, so it
     * must be the application itself.
     */
    public final Context context;
    /**
     * Each provider below is assigned once in the constructor, and no object behind it exists
     * until its first get.
     */
    public final Provider<AudioPreferences> audioPreferencesProvider;
    public final Provider<DynamicsEqualizer> dynamicsEqualizerProvider;
    public final Provider<EqualizerManager> equalizerManagerProvider;
    public final Provider<CommonAdManager> commonAdManagerProvider;
    public final Provider<VibrationManager> vibrationManagerProvider;
    public final Provider<MediaLauncherDB> mediaLauncherDBProvider;
    public final Provider<ApiClientFactory> apiClientFactoryProvider;
    public final Provider<MediaLauncherRepository> mediaLauncherRepositoryProvider;
    public final Provider<HeadPhoneRepository> headPhoneRepositoryProvider;
    public final Provider<ServiceController> serviceControllerProvider;

    public AppSingletons(Context context) {
        this.context = context;
        // AudioPreferences and ServiceController need a provider of EqualizerManager, whose own
        // factory needs AudioPreferences. This delegate is handed out first and filled by
        // setDelegatedProvider below, so nothing may call its get while the constructor runs.
        DelegateFactory<EqualizerManager> equalizerManager = new DelegateFactory<>();
        this.equalizerManagerProvider = equalizerManager;
        // Gets the provider, not the manager, so making the preferences does not make the
        // EqualizerManager.
        this.audioPreferencesProvider = single(() -> new AudioPreferences(context, equalizerManager));
        this.dynamicsEqualizerProvider = single(() -> new DynamicsEqualizer(context, audioPreferencesProvider));
        // Making the EqualizerManager first makes the DynamicsEqualizer, which itself only holds
        // the preferences provider.
        equalizerManager.setDelegatedProvider(single(
                () -> new EqualizerManager(context, dynamicsEqualizerProvider.get(), audioPreferencesProvider)));
        this.commonAdManagerProvider = single(
                () -> new CommonAdManager((Application) context, audioPreferencesProvider.get()));
        this.vibrationManagerProvider = single(
                () -> new VibrationManager(context, audioPreferencesProvider.get()));
        // One Room database with file name medialauncher_db, built on the first get. The
        // repository below takes the provider, so it reaches the database only when it asks for
        // it.
        this.mediaLauncherDBProvider = single(
                () -> Room.databaseBuilder(context, MediaLauncherDB.class, "medialauncher_db").build());
        this.apiClientFactoryProvider = single(ApiClientFactory::new);
        this.mediaLauncherRepositoryProvider = single(
                () -> new MediaLauncherRepository(mediaLauncherDBProvider, apiClientFactoryProvider.get()));
        this.headPhoneRepositoryProvider = single(() -> new HeadPhoneRepository(context));
        // ServiceController gets the delegate itself, so it reaches EqualizerManager only through
        // get.
        this.serviceControllerProvider = single(
                () -> new ServiceController(context, audioPreferencesProvider.get(), equalizerManager));
    }

    /**
     * DoubleCheck caches the first result with double-checked locking, so even concurrent first
     * calls yield one instance per AppSingletons.
     */
    private static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Activity-retained components are built by ContextComponentHolder.Builder around this
        // component.
        return new ContextComponentHolder.Builder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The service is not kept; every service gets the same component.
                return this;
            }

            @Override
            public AppSingletons build() {
                return AppSingletons.this;
            }
        };
    }

    /** View models take only singletons, so their component is this one. */
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // The handle and lifecycle are dropped, and no view model here is given either.
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public AppSingletons build() {
                return AppSingletons.this;
            }
        };
    }

    /** Hands a new view model its preferences, as field injection would. */
    private <T extends ViewModelBase> T prepared(T viewModel) {
        // Set after the constructor has run and before the view model reaches the factory, so the
        // preferences are not there during construction.
        viewModel.preferences = audioPreferencesProvider.get();
        return viewModel;
    }

    /** The view models Hilt creates, each with what it is injected with. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // A new map is made on each call. Each entry makes a new view model per call, while the
        // objects it is given are the shared singletons.
        Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
        map.put(SplashViewModel.class, () -> prepared(new SplashViewModel()));
        map.put(ConsentViewModel.class, () -> prepared(new ConsentViewModel()));
        map.put(LandingViewModel.class, () -> prepared(new LandingViewModel(equalizerManagerProvider.get())));
        map.put(MainViewModel.class, () -> {
            MainViewModel vm = prepared(new MainViewModel());
            // MainViewModel and MediaLauncherOptimizeViewModel take the EqualizerManager through a
            // field, set once the preferences are in.
            vm.equalizerManager = equalizerManagerProvider.get();
            return vm;
        });
        map.put(EqualizerViewModel.class, () -> prepared(new EqualizerViewModel(headPhoneRepositoryProvider.get())));
        map.put(HeadphoneModelViewModel.class,
                () -> prepared(new HeadphoneModelViewModel(headPhoneRepositoryProvider.get())));
        map.put(AppViewModel.class, () -> prepared(new AppViewModel()));
        map.put(HomeViewModel.class, () -> prepared(new HomeViewModel(serviceControllerProvider.get())));
        map.put(SettingsViewModel.class, () -> prepared(new SettingsViewModel()));
        map.put(MediaLauncherViewModel.class,
                () -> prepared(new MediaLauncherViewModel(mediaLauncherRepositoryProvider.get())));
        map.put(MediaLauncherOptimizeViewModel.class, () -> {
            MediaLauncherOptimizeViewModel vm = prepared(new MediaLauncherOptimizeViewModel());
            vm.equalizerManager = equalizerManagerProvider.get();
            return vm;
        });
        return map;
    }

    @Override
    public void injectEqualizerService(EqualizerService service) {
        // The service and both receivers all get the same ServiceController instance.
        service.serviceController = serviceControllerProvider.get();
    }

    @Override
    public void injectAudioReceiver(AudioReceiver receiver) {
        receiver.serviceController = serviceControllerProvider.get();
        // The receiver's fields are replaced each time it is injected, always with the same
        // singletons.
        receiver.equalizerManager = equalizerManagerProvider.get();
    }

    @Override
    public void injectHeadsetReceiver(HeadsetReceiver receiver) {
        receiver.serviceController = serviceControllerProvider.get();
        receiver.prefManager = audioPreferencesProvider.get();
    }

    /** No module disables Hilt's fragment getContext fix. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here is made with assisted injection.
        return Collections.emptyMap();
    }

    /**
     * Every class in the view model map becomes a key with the value true. Building the map makes
     * no view models, since its providers are not called. With the 11 entries of
     * getHiltViewModelMap this gives 11 keys.
     */
    public Map<Class<?>, Boolean> getHiltViewModelKeys() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> type : getHiltViewModelMap().keySet()) {
            keys.put(type, true);
        }
        return keys;
    }
}
