/*
 * Every lookup gets an empty answer: no binding for a view or an array of views, and layout id 0
 * for any tag.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper of the data-binding base adapters, as the data-binding compiler generates it for a
 * library with no layouts: it binds nothing and knows only the "_all" id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // null signals that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // 0 is the only BR id known here and is named "_all"; any other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
