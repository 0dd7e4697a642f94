/*
 * Declares an empty model class that holds no state and defines no methods.
 */
package com.mivavia.koyeel.model;

public class HistoryModel {

}
