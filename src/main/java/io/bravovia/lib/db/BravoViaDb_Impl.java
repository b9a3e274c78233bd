/*
 * Room database implementation that hands out sixteen data-access objects and clears or tracks the
 * sixteen tables behind them. Each DAO getter builds its DAO lazily, at most once per database
 * instance, using double-checked locking on this object and a volatile field so later calls skip
 * the lock. The invalidation tracker, clearAllTables and the required-converter map each repeat
 * the same table or DAO set, so adding a table means updating all three along with a new field and
 * getter. createOpenHelper passes this instance to an OpenHelperCallback, which Room's
 * RoomOpenHelper wraps.
 */
package io.bravovia.lib.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.bravovia.lib.OpenHelperCallback;
import io.bravovia.lib.ads.AdDao;
import io.bravovia.lib.ads.MinDao;
import io.bravovia.lib.ads.arguments.ArgumentsDao;
import io.bravovia.lib.ads.arguments.strings.adapters.AdaptersDao;
import io.bravovia.lib.ads.arguments.strings.ConsentDao;
import io.bravovia.lib.data.local.post.PostDao;
import io.bravovia.lib.data.local.post.config.ConfigDao;
import io.bravovia.lib.messages.PairedDao;
import io.bravovia.lib.messages.MessageDao;
import io.bravovia.lib.messages.logging.store.iab.IabDao;
import io.bravovia.lib.messages.logging.store.LogDao;
import io.bravovia.lib.requests.RequestDao;
import io.bravovia.lib.requests.cache.CacheDao;
import io.bravovia.lib.requests.cache.decoding.store.DecodingDao;
import io.bravovia.lib.consents.ConsentsDao;
import io.bravovia.lib.consents.allow.AllowDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BravoViaDb_Impl extends BravoViaDb {
    /**
     * Each of these sixteen fields caches one DAO. They start null and are set only inside the
     * synchronized block of their getter. volatile makes a non-null value seen by the unlocked
     * first check refer to a fully built DAO. Field names do not always match the DAO type, for
     * example listDao holds a CacheDao.
     */
    public volatile AdaptersDao adaptersDao;
    public volatile AdDao advertDao;
    public volatile ArgumentsDao argumentsDao;
    public volatile ConsentsDao consentsDao;
    public volatile MinDao minDao;
    public volatile DecodingDao decodingDao;
    public volatile AllowDao allowDao;
    public volatile ConsentDao stringDao;
    public volatile CacheDao listDao;
    public volatile ConfigDao objectsDao;
    public volatile LogDao missDao;
    public volatile PostDao postDao;
    public volatile MessageDao bravoviaDao;
    public volatile RequestDao resolverDao;
    public volatile PairedDao pairedDao;
    public volatile IabDao iabDao;

    // Accessors used by the open helper callback to reach protected RoomDatabase state
    public static List getCallbacks(BravoViaDb_Impl impl) {
        // Returns the mCallbacks reference itself, so a caller reads the same list instance
        // RoomDatabase holds. The other callback accessors below do the same.
        return impl.mCallbacks;
    }

    public static SupportSQLiteDatabase setDatabase(BravoViaDb_Impl impl, SupportSQLiteDatabase mDatabase) {
        // Sets the protected mDatabase field and returns the same database, so a caller can assign
        // and use it in one expression.
        impl.mDatabase = mDatabase;
        return mDatabase;
    }

    /**
     * Gives the same result as getCallbacks. All nine callback accessors in this class return
     * impl.mCallbacks.
     */
    public static List callbacks(BravoViaDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbackList(BravoViaDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksOf(BravoViaDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List readCallbacks(BravoViaDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List currentCallbacks(BravoViaDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(BravoViaDb_Impl impl, SupportSQLiteDatabase database) {
        // Calls RoomDatabase's protected tracker setup for the given open database, so it can be
        // triggered from outside this class.
        impl.internalInitInvalidationTracker(database);
    }

    public static List registeredCallbacks(BravoViaDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List databaseCallbacks(BravoViaDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List roomCallbacks(BravoViaDb_Impl impl) {
        return impl.mCallbacks;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public IabDao getIabDao() {
        IabDao iabDao;
        // The first check runs without a lock, so the common path after the first call does not
        // synchronize.
        if (this.iabDao != null) {
            return this.iabDao;
        }
        // Without the lock, two threads that both see null could each build an IabDao and return
        // different instances.
        synchronized (this) {
            // The second check is needed because another thread may have set the field while this
            // one waited for the lock.
            if (this.iabDao == null) {
                this.iabDao = new IabDao(this);
            }
            // The value is read into a local inside the lock, so the method returns exactly what
            // was set or found there.
            iabDao = this.iabDao;
        }
        return iabDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public RequestDao getResolverDao() {
        RequestDao requestDao;
        // Uses the same lazy, locked, build-once steps as getIabDao. Each getter below differs
        // only in its field and DAO type.
        if (this.resolverDao != null) {
            return this.resolverDao;
        }
        synchronized (this) {
            if (this.resolverDao == null) {
                this.resolverDao = new RequestDao(this);
            }
            requestDao = this.resolverDao;
        }
        return requestDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public MessageDao getBravoviaDao() {
        MessageDao messageDao;
        if (this.bravoviaDao != null) {
            return this.bravoviaDao;
        }
        synchronized (this) {
            if (this.bravoviaDao == null) {
                this.bravoviaDao = new MessageDao(this);
            }
            messageDao = this.bravoviaDao;
        }
        return messageDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public DecodingDao getDecodingDao() {
        DecodingDao decodingDao;
        if (this.decodingDao != null) {
            return this.decodingDao;
        }
        synchronized (this) {
            if (this.decodingDao == null) {
                this.decodingDao = new DecodingDao(this);
            }
            decodingDao = this.decodingDao;
        }
        return decodingDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public CacheDao getListDao() {
        CacheDao cacheDao;
        if (this.listDao != null) {
            return this.listDao;
        }
        synchronized (this) {
            if (this.listDao == null) {
                // The database passes itself to each DAO constructor, so every DAO runs its
                // queries against this instance.
                this.listDao = new CacheDao(this);
            }
            cacheDao = this.listDao;
        }
        return cacheDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public ConfigDao getObjectsDao() {
        ConfigDao configDao;
        if (this.objectsDao != null) {
            return this.objectsDao;
        }
        synchronized (this) {
            if (this.objectsDao == null) {
                this.objectsDao = new ConfigDao(this);
            }
            configDao = this.objectsDao;
        }
        return configDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public ArgumentsDao getArgumentsDao() {
        ArgumentsDao argumentsDao;
        if (this.argumentsDao != null) {
            return this.argumentsDao;
        }
        synchronized (this) {
            if (this.argumentsDao == null) {
                this.argumentsDao = new ArgumentsDao(this);
            }
            argumentsDao = this.argumentsDao;
        }
        return argumentsDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public AdaptersDao getAdaptersDao() {
        AdaptersDao adaptersDao;
        if (this.adaptersDao != null) {
            return this.adaptersDao;
        }
        synchronized (this) {
            if (this.adaptersDao == null) {
                this.adaptersDao = new AdaptersDao(this);
            }
            adaptersDao = this.adaptersDao;
        }
        return adaptersDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public AllowDao getAllowDao() {
        AllowDao allowDao;
        if (this.allowDao != null) {
            return this.allowDao;
        }
        synchronized (this) {
            if (this.allowDao == null) {
                this.allowDao = new AllowDao(this);
            }
            allowDao = this.allowDao;
        }
        return allowDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public ConsentDao getStringDao() {
        ConsentDao consentDao;
        if (this.stringDao != null) {
            return this.stringDao;
        }
        synchronized (this) {
            if (this.stringDao == null) {
                this.stringDao = new ConsentDao(this);
            }
            consentDao = this.stringDao;
        }
        return consentDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public PostDao getPostDao() {
        PostDao postDao;
        if (this.postDao != null) {
            return this.postDao;
        }
        synchronized (this) {
            if (this.postDao == null) {
                this.postDao = new PostDao(this);
            }
            postDao = this.postDao;
        }
        return postDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public ConsentsDao getConsentsDao() {
        ConsentsDao consentsDao;
        if (this.consentsDao != null) {
            return this.consentsDao;
        }
        synchronized (this) {
            if (this.consentsDao == null) {
                this.consentsDao = new ConsentsDao(this);
            }
            consentsDao = this.consentsDao;
        }
        return consentsDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public LogDao getMissDao() {
        LogDao logDao;
        if (this.missDao != null) {
            return this.missDao;
        }
        synchronized (this) {
            if (this.missDao == null) {
                this.missDao = new LogDao(this);
            }
            logDao = this.missDao;
        }
        return logDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public PairedDao getPairedDao() {
        PairedDao pairedDao;
        if (this.pairedDao != null) {
            return this.pairedDao;
        }
        synchronized (this) {
            if (this.pairedDao == null) {
                this.pairedDao = new PairedDao(this);
            }
            pairedDao = this.pairedDao;
        }
        return pairedDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public AdDao getAdvertDao() {
        AdDao adDao;
        if (this.advertDao != null) {
            return this.advertDao;
        }
        synchronized (this) {
            if (this.advertDao == null) {
                this.advertDao = new AdDao(this);
            }
            adDao = this.advertDao;
        }
        return adDao;
    }

    @Override // io.bravovia.lib.db.BravoViaDb
    public MinDao getMinDao() {
        MinDao minDao;
        if (this.minDao != null) {
            return this.minDao;
        }
        synchronized (this) {
            if (this.minDao == null) {
                this.minDao = new MinDao(this);
            }
            minDao = this.minDao;
        }
        return minDao;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are tracked. Only the sixteen named
        // tables are watched.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // These sixteen names must match the tables deleted in clearAllTables. A table missing
        // here would not notify observers when its data changes.
        return new InvalidationTracker(this, hashMap, hashMap2, "paired", "bravovia", "resolver", "decoding", "list", "objects", "iab", "miss", "allow", "adapters", "string", "post", "arguments", "consents", "min", "advert");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries are allowed, because
        // the deletes and VACUUM below can block.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // The deletes run in one transaction, so they either all commit or, on an exception,
            // all roll back in endTransaction.
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `paired`");
            writableDatabase.execSQL("DELETE FROM `bravovia`");
            writableDatabase.execSQL("DELETE FROM `resolver`");
            writableDatabase.execSQL("DELETE FROM `decoding`");
            writableDatabase.execSQL("DELETE FROM `list`");
            writableDatabase.execSQL("DELETE FROM `objects`");
            writableDatabase.execSQL("DELETE FROM `iab`");
            writableDatabase.execSQL("DELETE FROM `miss`");
            writableDatabase.execSQL("DELETE FROM `allow`");
            writableDatabase.execSQL("DELETE FROM `adapters`");
            writableDatabase.execSQL("DELETE FROM `string`");
            writableDatabase.execSQL("DELETE FROM `post`");
            writableDatabase.execSQL("DELETE FROM `arguments`");
            writableDatabase.execSQL("DELETE FROM `consents`");
            writableDatabase.execSQL("DELETE FROM `min`");
            writableDatabase.execSQL("DELETE FROM `advert`");
            // Marked successful only after all sixteen deletes succeed. If any delete throws, the
            // transaction is never marked and endTransaction rolls it back.
            setTransactionSuccessful();
        } finally {
            // Runs even on failure, so the transaction is always closed before the cleanup steps
            // below.
            endTransaction();
            // A FULL write-ahead-log checkpoint copies committed pages into the main file before
            // VACUUM. The returned cursor is closed at once.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller was already in an outer
            // transaction, this step is skipped and the file is not compacted.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room uses this map to check the type converters each DAO needs. Every one of the sixteen
        // DAOs maps to an empty list, so none requires a converter.
        HashMap hashMap = new HashMap();
        hashMap.put(PairedDao.class, Collections.emptyList());
        hashMap.put(MessageDao.class, Collections.emptyList());
        hashMap.put(IabDao.class, Collections.emptyList());
        hashMap.put(RequestDao.class, Collections.emptyList());
        hashMap.put(ConsentsDao.class, Collections.emptyList());
        hashMap.put(MinDao.class, Collections.emptyList());
        hashMap.put(AllowDao.class, Collections.emptyList());
        hashMap.put(DecodingDao.class, Collections.emptyList());
        hashMap.put(AdDao.class, Collections.emptyList());
        hashMap.put(ConsentDao.class, Collections.emptyList());
        hashMap.put(ArgumentsDao.class, Collections.emptyList());
        hashMap.put(PostDao.class, Collections.emptyList());
        hashMap.put(CacheDao.class, Collections.emptyList());
        hashMap.put(ConfigDao.class, Collections.emptyList());
        hashMap.put(AdaptersDao.class, Collections.emptyList());
        hashMap.put(LogDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Builds the SQLite open helper from the configured factory, context and name.
        // RoomOpenHelper compares the two hash strings with the identity stored in the database
        // file to detect schema changes, and it forwards create, open and migration events to the
        // OpenHelperCallback built around this instance.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new OpenHelperCallback(this), "568af1cba7abc6e19ddfe3dda597db9b", "fb9af3fc6da9f41c260596cf0616f23f")).build());
    }
}
