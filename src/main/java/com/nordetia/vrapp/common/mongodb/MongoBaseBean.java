/*
 * Empty base class with no fields or methods; MGUserFootprint extends it.
 */
package com.nordetia.vrapp.common.mongodb;

public class MongoBaseBean {

}
