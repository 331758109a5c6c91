/*
 * An event is a message plus the list of answers offered.
 */
package com.bravedex.superrpg

class Event(val message: String, val answers: List<Answer>)
