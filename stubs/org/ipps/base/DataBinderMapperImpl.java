// Stand-in for the data binding mapper of the library org.ipps.base: no layouts of it are known here, so it maps none.
package org.ipps.base;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
