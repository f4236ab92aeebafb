package androidx.databinding;

/**
 * The app's root data binding mapper, which DataBindingUtil loads by this name (the data binding
 * compiler writes it in an app): the app module's mapper, which chains those of the libraries
 * (the catalogue selector's layouts among them).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quateza.nrna.DataBinderMapperImpl());
  }
}
