// Stand-in for Firebase Auth's FirebaseUser: the signed-in anonymous user.
package com.google.firebase.auth;

public class FirebaseUser {
}
