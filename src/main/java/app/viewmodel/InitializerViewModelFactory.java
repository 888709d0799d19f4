/*
 * Creates a view model by scanning the registered initializers for one whose class equals the
 * requested class and invoking it with the creation extras. It throws IllegalArgumentException
 * when nothing matches or the result is not a y0_2.
 */
package app.viewmodel;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.y0_2;

import app.checks.Checks;

public final class InitializerViewModelFactory implements b1_2 {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        Checks.checkParameterNotNull(initializers, "initializers");
        this.initializers = initializers;
    }

    // The last initializer registered for the class wins.
    @Override
    public final y0_2 b(Class modelClass, MutableCreationExtras extras) {
        y0_2 viewModel = null;
        for (ViewModelInitializer viewModelInitializer : this.initializers) {
            if (Checks.areEqual(viewModelInitializer.viewModelClass, modelClass)) {
                // Every matching initializer runs, not only the last. A later match whose result
                // is not a y0_2 resets viewModel to null, so the request fails even if an earlier
                // match succeeded.
                Object created = viewModelInitializer.initializer.invoke(extras);
                viewModel = created instanceof y0_2 ? (y0_2) created : null;
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }
}
