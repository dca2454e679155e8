/*
 * Declares an empty class: no fields, methods or behaviour at all.
 */
package com.nordetia.vrapp.common;

public class VrGameVo {

}
