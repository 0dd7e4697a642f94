/*
 * Empty class with no members or behaviour.
 */
package com.mivavia.koyeel.receiver;

public class SmsListener  {

}
