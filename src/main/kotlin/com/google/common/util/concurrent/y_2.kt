package com.google.common.util.concurrent

import kotlinx.coroutines.internal.h_2

class y_2(
    val  a: Int
) : ClassValue<Any?>() {
    // a selects the computation: 0 validates an exception class, anything else builds a value for a throwable class
    public override fun computeValue( c: Class<*>): Any? {
        return when (a) {
            0-> {
                // asSubclass throws ClassCastException for a non-Exception class before z_2.a
                // runs; otherwise the cached result is always true.
                z_2.a(c.asSubclass(Exception::class.java))
                true
            }
            else-> h_2.a(c as Class<out Throwable>)
        }
    }
}
