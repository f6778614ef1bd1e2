package com.elrono.show.repository.util.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

// The AdapterDelegates4 API under the names the app imports.
typealias AdapterDelegate<T> = com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T>
typealias ListDelegationAdapter<T> = com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<T>
internal typealias DslListAdapterDelegate<I, T> = com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate<I, T>
internal typealias DslViewBindingListAdapterDelegate<I, T, V> = com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<I, T, V>

inline fun <reified I : T, T> adapterDelegate(
    layout: Int,
    noinline on: (item: T, items: List<T>, position: Int) -> Boolean = { item, _, _ -> item is I },
    noinline layoutInflater: (parent: ViewGroup, layoutRes: Int) -> View =
        { parent, res -> LayoutInflater.from(parent.context).inflate(res, parent, false) },
    noinline block: AdapterDelegateViewHolder<I>.() -> Unit
): AdapterDelegate<List<T>> =
    com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate(layout, on, layoutInflater, block)

inline fun <reified I : T, T, V : ViewBinding> adapterDelegateViewBinding(
    noinline viewBinding: (layoutInflater: LayoutInflater, parent: ViewGroup) -> V,
    noinline on: (item: T, items: List<T>, position: Int) -> Boolean = { item, _, _ -> item is I },
    noinline block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit
): AdapterDelegate<List<T>> =
    com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding(
        viewBinding, on, { parent -> LayoutInflater.from(parent.context) }, block
    )
