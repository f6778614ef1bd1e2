// Stand-in for the Firebase Kotlin extensions: the Firebase entry object.
package com.google.firebase.ktx

object Firebase
