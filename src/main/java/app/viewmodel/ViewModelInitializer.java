/*
 * Pairs a view model class with the function that creates it, matched by class equality in
 * InitializerViewModelFactory.
 */
package app.viewmodel;

import app.functions.CreatorFunction;

public final class ViewModelInitializer {
    public final CreatorFunction initializer;
    public final Class viewModelClass;

    public ViewModelInitializer(Class viewModelClass, CreatorFunction initializer) {
        this.viewModelClass = viewModelClass;
        this.initializer = initializer;
    }
}
