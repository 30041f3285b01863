/*
 * Keeps a list of touching fixture pairs for a JBox2D world. beginContact appends a pair without
 * checking for duplicates, endContact removes a matching one and logs the new size, and the solve
 * callbacks do nothing. The list is public for callers to read.
 */
package com.galridex.ninjablade.game;

import android.util.Log;

import java.util.ArrayList;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.Manifold;
import org.jbox2d.dynamics.contacts.Contact;

public class MyContactListener implements ContactListener {
	public ArrayList<MyContact> _contacts = new ArrayList<MyContact>();
	@Override
	public void beginContact(Contact contact) {
		MyContact _contact = new MyContact();
		_contact.fixtureA = contact.getFixtureA();
		_contact.fixtureB = contact.getFixtureB();
		_contacts.add(_contact);
	}

	@Override
	public void endContact(Contact contact) {
		MyContact _contact = new MyContact();
		_contact.fixtureA = contact.getFixtureA();
		_contact.fixtureB = contact.getFixtureB();
		// indexOf matches through MyContact.equals, so only the same fixtures in the same A/B
		// order match, and if a pair began twice only its first entry is removed.
		int pos = _contacts.indexOf(_contact);
		// The ended pair is removed wherever it stands in the list.
		if ( pos != -1 ){
			_contacts.remove(pos);
			Log.i("myContactListener", "removed contact , no of contacts:"+_contacts.size());
		}

	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {

	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

	}

}
