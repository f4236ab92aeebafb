package androidx.databinding;

/**
 * The app's root data binding mapper, which the data binding compiler writes in an app build:
 * DataBindingUtil loads it by name; it hands on to the app's mapper and, through it, the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quateza.nrna.DataBinderMapperImpl());
    }
}
