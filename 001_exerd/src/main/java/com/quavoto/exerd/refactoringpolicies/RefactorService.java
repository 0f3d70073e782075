/*
 * Declares no members; only its implicit no-argument constructor exists.
 */
package com.quavoto.exerd.refactoringpolicies;

public class RefactorService {

}
