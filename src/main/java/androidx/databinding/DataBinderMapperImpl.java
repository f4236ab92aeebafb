package androidx.databinding;

/**
 * The mapper that the data-binding build step writes for an app and DataBindingUtil loads by this
 * name: the app module's mapper (com.quateza.nrna.DataBinderMapperImpl), which lists the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quateza.nrna.DataBinderMapperImpl());
    }
}
