/*
 * Keeps the logged-in vendor in a local Realm database through one lazily created shared instance.
 * The Realm is opened with deleteRealmIfMigrationNeeded, so a schema change wipes stored data
 * instead of migrating it. Login, edit and the lookups all act on the first Vendor found, so the
 * store is treated as holding at most one vendor, and logout deletes every Vendor.
 */
package com.zalteto.goldenVendor.DataBase;

import com.zalteto.goldenVendor.Model.Vendor;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Observable;

public class Session extends Observable {


    private static Session instanse;
    private Realm realm;

    /**
     * Created on first call, and the Realm inside is tied to the thread of that call, as Realm
     * instances are thread-confined.
     */
    public static Session getInstanse() {

        if (instanse == null) {

            instanse = new Session();
        }

        return instanse;
    }

    private Session() {
        this.realm = Realm.getInstance(new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded().build());
    }

    // save the vendor in realm if none is stored yet
    public void loginCustomer(Vendor user) {

        Vendor vendor = realm.where(Vendor.class).findFirst();

        // A second login while a vendor is stored is ignored, so the old record stays until
        // logout.
        if (vendor == null) {

            realm.executeTransaction(realm -> {
                realm.copyToRealm(user);
            });
        }
    }

    public void editCustomer(String name, String email, String phone, String dep) {
        // A vendor must already be stored: getCustomer returns null otherwise, and the setters
        // would then throw with the transaction still open.
        realm.beginTransaction();
        Vendor customer = getCustomer();
        customer.setName(name);
        customer.setEmail(email);
        customer.setPhone(phone);
        realm.copyToRealmOrUpdate(customer);
        realm.commitTransaction();

    }


    // clear user info when logged out
    public void logout() {

        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {

                realm.delete(Vendor.class);
            }
        });

    }

    // check if user is logged in
    public boolean isUserLogIn() {

        Vendor vendor = realm.where(Vendor.class).findFirst();

        return vendor != null;
    }

    // get the stored vendor
    public Vendor getCustomer() {

        return realm.where(Vendor.class).findFirst();
    }


}
