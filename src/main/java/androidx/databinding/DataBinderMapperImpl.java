package androidx.databinding;

/** What the data-binding compiler generates in the app: DataBindingUtil's mapper, which adds the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renrerex.gyndsupport.DataBinderMapperImpl());
  }
}
