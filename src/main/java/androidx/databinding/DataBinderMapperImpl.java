package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: the module mappers whose layouts are
 * data-bound (the catalogue picker's, and through it the uikit one).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.caltavan.kirimuang.views.DataBinderMapperImpl());
  }
}
