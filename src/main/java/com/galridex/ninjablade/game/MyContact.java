/*
 * Holds an ordered pair of Box2D fixtures; equality and hash use fixture identity, so swapping A
 * and B gives a different pair.
 */
package com.galridex.ninjablade.game;

import org.jbox2d.dynamics.Fixture;

class MyContact {
	Fixture fixtureA;
	Fixture fixtureB;
	boolean sameFixtures(MyContact _contact) {
		 return fixtureA == _contact.fixtureA && fixtureB == _contact.fixtureB;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MyContact && sameFixtures((MyContact) o);
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(fixtureA) * 31 + System.identityHashCode(fixtureB);
	}
}
