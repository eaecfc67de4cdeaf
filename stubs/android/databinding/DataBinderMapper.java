/*
 * Stand-in for the Android data binding runtime (android.databinding:library, not served by Maven
 * Central): the mapper base class. The app's generated com.weltato.app.DataBinderMapperImpl
 * extends it and turns a layout id plus its inflated root into the layout's binding object.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /**
     * Returns the binding of the layout whose root is view, or null if the layout is not one of
     * this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Same for a layout with several roots (a merge layout attached to a parent).
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /**
     * Maps a root tag ("layout/name_0") to its layout id, 0 if unknown.
     */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on; DataBindingUtil consults them too.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
