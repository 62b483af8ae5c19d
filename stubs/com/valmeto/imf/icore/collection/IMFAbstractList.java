// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.collection;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The values of a collection property. For a containment property, an added element is first
 * detached from its previous container and then contained by the owner; a removed one is released.
 */
public class IMFAbstractList<E> extends AbstractList<E> {
    private final List<E> elements = new ArrayList<E>();
    private final IObjectInternal owner;
    private final IProperty property;

    IMFAbstractList(IObjectInternal owner, IProperty property) {
        this.owner = owner;
        this.property = property;
    }

    public E get(int index) {
        return elements.get(index);
    }

    public int size() {
        return elements.size();
    }

    public void add(int index, E element) {
        adopt(element);
        // Detaching may have removed the element from this very list.
        elements.add(Math.min(index, elements.size()), element);
        modCount++;
    }

    public E set(int index, E element) {
        adopt(element);
        E old = elements.set(index, element);
        release(old);
        return old;
    }

    public E remove(int index) {
        E old = elements.remove(index);
        modCount++;
        release(old);
        return old;
    }

    private void adopt(E element) {
        if (!property.isContainment() || !(element instanceof IObjectInternal)) {
            return;
        }
        IObjectInternal child = (IObjectInternal) element;
        IReflectiveObject currentContainer = child.iGetContainer();
        IProperty currentProperty = child.iGetContainmentProperty();
        if (currentContainer != null && !currentContainer.iIsProxy()) {
            if (currentProperty != null && currentProperty.isCollection()) {
                ((Collection<?>) currentContainer.iGet(currentProperty)).remove(child);
            } else {
                ((IObjectInternal) currentContainer).iInverseSet(currentProperty, null);
            }
        }
        child.iSetContainer(owner);
        child.iSetContainmentProperty(property);
    }

    private void release(E element) {
        if (property.isContainment() && element instanceof IObjectInternal
                && ((IObjectInternal) element).iGetContainer() == owner) {
            ((IObjectInternal) element).iSetContainer(null);
            ((IObjectInternal) element).iSetContainmentProperty(null);
        }
    }
}
