/*
 * Predicate that keeps MyTournametsResponse.Data entries whose status, compared as text, is "3" or
 * "4"; any other object type throws ClassCastException.
 */
package app.screens;

import com.dratevik.quickludo.model.MyTournametsResponse;

import java.util.function.Predicate;

public final class FinishedStatusFilter implements Predicate<Object> {
    @Override
    public final boolean test(Object obj) {
        MyTournametsResponse.Data data = (MyTournametsResponse.Data) obj;
        return String.valueOf(data.getStatus()).equals("3") || String.valueOf(data.getStatus()).equals("4");
    }
}
