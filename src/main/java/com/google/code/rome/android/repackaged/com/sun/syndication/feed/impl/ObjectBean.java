package com.google.code.rome.android.repackaged.com.sun.syndication.feed.impl;

import com.rometools.rome.feed.impl.CloneableBean;
import com.rometools.rome.feed.impl.EqualsBean;
import com.rometools.rome.feed.impl.ToStringBean;

import java.io.Serializable;
import java.util.Collections;

/**
 * Clone, equals, hashCode and toString of a bean from its properties, for the classes of the
 * Android ROME port; the work is done by ROME's bean helpers (CloneableBean, EqualsBean,
 * ToStringBean).
 */
public class ObjectBean implements Serializable {
    private final Class<?> beanClass;
    private final Object obj;

    /** beanClass: the class whose properties count, obj: the bean (an instance of it). */
    public ObjectBean(Class<?> beanClass, Object obj) {
        this.beanClass = beanClass;
        this.obj = obj;
    }

    /** A copy of the bean, its properties cloned one by one; a bean that cannot be copied throws. */
    @Override
    public Object clone() {
        try {
            return CloneableBean.beanClone(obj, Collections.<String>emptySet());
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Equal when other is a beanClass whose properties all equal the bean's. */
    @Override
    public boolean equals(Object other) {
        return EqualsBean.beanEquals(beanClass, obj, other);
    }

    @Override
    public int hashCode() {
        return EqualsBean.beanHashCode(obj);
    }

    @Override
    public String toString() {
        return ToStringBean.toString(beanClass, obj);
    }
}
