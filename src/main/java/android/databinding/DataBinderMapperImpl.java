package android.databinding;

/**
 * Data binding glue that the data binding compiler writes into the app in a Gradle build.
 * DataBindingUtil creates it and finds the app's bindings through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gartevex.edaPathfinder.DataBinderMapperImpl());
    }
}
