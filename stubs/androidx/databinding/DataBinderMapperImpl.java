// Stand-in for the androidx data-binding runtime: the app-level mapper the build tool would
// generate (androidx.databinding.DataBinderMapperImpl), which no registry serves.
package androidx.databinding;

/** The app's mapper plus, through collectDependencies(), every library mapper it lists. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorronor.remotecontrol.DataBinderMapperImpl());
    }
}
