// Stand-in for the data binding mapper of the library org.ipps.framework: no layouts of it are known here, so it maps none.
package org.ipps.framework;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
