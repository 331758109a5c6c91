/*
 * Holds a description and race; the no-argument constructor picks both at random.
 */
package com.bravedex.superrpg

class SecretPerson(val desc: String, val race: Race) {
    constructor(): this(personDesc.random(), listOfRace.random())
}
