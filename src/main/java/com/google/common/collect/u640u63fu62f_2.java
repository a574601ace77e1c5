/*
 * Supplier whose four constructors each store one source object and fix a kind from 0 to 3. get
 * then produces a value from that source. It goes through Iterables$1.زوي for an Iterable, through
 * Maps.ؼضد for a merge operator, or calls build on a list or set MultimapBuilder.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;
import java.util.function.Supplier;

public final class u640u63fu62f_2 implements Supplier {
    public final int زوي;
    /**
     * Typed Object since it holds an Iterable, a BinaryOperator or a builder; get casts it back
     * according to the kind.
     */
    public final Object إهخ;
    
    public u640u63fu62f_2(final Iterable iterable) {
        this.زوي = 0;
        this.إهخ = iterable;
    }
    
    public u640u63fu62f_2(BinaryOperator mergeFunction) {
        this.زوي = 1;
        this.إهخ = mergeFunction;
    }
    
    public u640u63fu62f_2(final MultimapBuilder$ListMultimapBuilder builder) {
        this.زوي = 2;
        this.إهخ = builder;
    }
    
    public u640u63fu62f_2(final MultimapBuilder$SetMultimapBuilder builder) {
        this.زوي = 3;
        this.إهخ = builder;
    }

@Override
@SuppressWarnings("unchecked")
public final Object get() {
    // Only the constructors set the kind, so only 0 to 3 occur; kind 3 calls build on the set
    // multimap builder.
    switch (this.زوي) {
        case 0:
            return Iterables$1.زوي((Iterable) this.إهخ);
        case 1:
            BinaryOperator op = (BinaryOperator) this.إهخ;
            return Maps.ؼضد(op);
        case 2:
            return ((MultimapBuilder$ListMultimapBuilder) this.إهخ).build();
        default:
            return ((MultimapBuilder$SetMultimapBuilder) this.إهخ).build();
    }
}
    
  
}
