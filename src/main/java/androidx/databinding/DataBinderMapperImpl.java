/*
 * The constructor registers the app's mapper, so every lookup through the merged mapper reaches
 * it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, as the data-binding compiler generates it:
 * it hands each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dratevik.quickludo.DataBinderMapperImpl());
    }
}
