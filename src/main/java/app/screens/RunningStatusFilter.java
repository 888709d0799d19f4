/*
 * Predicate that keeps MyTournametsResponse.Data entries whose status, compared as text, equals
 * "1".
 */
package app.screens;

import com.dratevik.quickludo.model.MyTournametsResponse;

import java.util.function.Predicate;

public final class RunningStatusFilter implements Predicate<Object> {
    @Override
    public final boolean test(Object obj) {
        return String.valueOf(((MyTournametsResponse.Data) obj).getStatus()).equals("1");
    }
}
