package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: every package's mapper merged, each with the mappers it
 * depends on. The framework's is added directly; the others are loaded by name on the first lookup
 * that misses, so a package whose mapper is not in the build yet is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talnonex.framework.DataBinderMapperImpl());
    addMapper("com.talnonex.common");
    addMapper("com.talnonex.login");
    addMapper("com.talnonex.main");
    addMapper("com.talnonex.user");
  }
}
