package com.elrono.show.repository.util.pref

/** A stored preference with its default: the billing library's preference container. */
typealias DefaultValuePreference<T> = com.elrono.show.billing.KValuePreference<T>
