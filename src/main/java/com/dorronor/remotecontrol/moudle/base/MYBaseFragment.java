/*
 * Gives every page a binding and a coroutine scope. onCreateView finds the binding class by
 * walking the page's generic superclasses, calls its static three-argument inflate by reflection
 * and keeps the result in mViewBinding. Coroutines launched from the page run in a main-thread
 * scope that lives until onDestroy. Subclasses supply the view model and may override the option
 * hooks.
 */
package com.dorronor.remotecontrol.moudle.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.arch.BaseFragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Base page of the app. The binding B is inflated from the page's own generic type: the first type
 * argument of a superclass that is a ViewDataBinding subclass, through its static
 * inflate(LayoutInflater, ViewGroup, boolean). The page is also a coroutine scope on the main
 * thread, cancelled in onDestroy.
 */
public abstract class MYBaseFragment<B extends ViewDataBinding, VM extends MYBaseViewModel>
        extends BaseFragment implements CoroutineScope {

    /**
     * The page's binding, set in onCreateView and replaced each time the view is created again.
     */
    public B mViewBinding;

    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so one failed child does not
     * cancel the others.
     */
    private final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    public abstract VM getViewModel();

    @NonNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return mainScope.getCoroutineContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Set before getRoot is read, and set again for each new view, so it always refers to the
        // latest view.
        mViewBinding = inflateBinding(inflater, container);
        return mViewBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private B inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Class<?> bindingClass = findBindingClass();
        try {
            // getMethod finds only public methods; the receiver is null because inflate is static.
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return (B) inflate.invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // This also catches an exception thrown inside inflate, which arrives wrapped as
            // InvocationTargetException.
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName() + " for " + getClass().getName(), e);
        }
    }

    private Class<?> findBindingClass() {
        // Walks up from the concrete page, so a list page's own type arguments are found too.
        for (Class<?> cls = getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Only concrete classes count, so every level whose argument is still a type
                    // variable, as in a page declared with an open B, is passed over and the
                    // search moves up.
                    if (argument instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " names no ViewDataBinding type argument");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every coroutine started in the page's scope. The scope follows the fragment, not
        // its view, so it survives a view being destroyed and recreated.
        CoroutineScopeKt.cancel(mainScope, null);
    }

    // Option hooks pages override. The pages' layouts carry their own title bars, so these only
    // answer the defaults.

    public boolean isSwipeEnabled() {
        return true;
    }

    public boolean shouldInterceptBack() {
        return false;
    }

    public boolean isToolbarVisible() {
        return true;
    }

    public boolean usesTitleBar() {
        return true;
    }

    public boolean shouldShowTitleBar() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return false;
    }

    public boolean isPreloadEnabled() {
        return true;
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean isDialogCancelable() {
        return true;
    }
}
