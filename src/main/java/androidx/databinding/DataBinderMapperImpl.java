package androidx.databinding;

/**
 * The per-app mapper DataBindingUtil loads by this name: it hands the runtime the app's mapper
 * (and, through its dependencies, the base adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new mobi.evnetor.sound.speaker.headphone.audio.equalizer.DataBinderMapperImpl());
    }
}
