/*
 * Keeps a registry of key data, key handles, policies and managers as a RegistrySnapshot held in
 * an AtomicReference. Writers are synchronized; each builds a new snapshot from the current one
 * plus one entry, then swaps it in. Readers take no lock and work on whichever snapshot reference
 * is current when they call get(). getInstance returns one shared instance made from zzhlm.a.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhlm;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class KeysetHandleRegistry
{
	/**
	 * Built by passing SignatureKeyRegistrar.INSTANCE to zzhlm.a and casting the result; this runs
	 * when the class is first initialized.
	 */
	public static final KeysetHandleRegistry instance = (KeysetHandleRegistry) zzhlm.a(SignatureKeyRegistrar.INSTANCE);
	public final AtomicReference keysetRef;

	public KeysetHandleRegistry()
	{
		RegistryBuilder builder = new RegistryBuilder();
		// Every snapshot built in this class passes null as the second constructor argument.
		RegistrySnapshot keyset = new RegistrySnapshot(builder, null);
		this.keysetRef = new AtomicReference(keyset);
	}

	public static KeysetHandleRegistry getInstance()
	{
		return instance;
	}

	// Each update copies the current snapshot, adds the entry and publishes a new snapshot.
	public final synchronized void addKeyDataEntry(TypedPrimitive keyData)
			throws GeneralSecurityException
	{
		AtomicReference keysetRef = this.keysetRef;
		// Holding the method lock between get and set stops two writers from copying the same old
		// snapshot, which would let the later set drop the other's entry.
		RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) keysetRef.get());
		// If registration throws, the set below is skipped and keysetRef keeps its current
		// snapshot.
		builder.registerKeyData(keyData);
		keysetRef.set(new RegistrySnapshot(builder, null));
	}

	public final synchronized void addKeyHandleEntry(KeyHandle keyHandle)
			throws GeneralSecurityException
	{
		AtomicReference keysetRef = this.keysetRef;
		RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) keysetRef.get());
		builder.registerKeyHandle(keyHandle);
		keysetRef.set(new RegistrySnapshot(builder, null));
	}

	public final synchronized void addPolicyEntry(KeyPolicy policy)
			throws GeneralSecurityException
	{
		AtomicReference keysetRef = this.keysetRef;
		RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) keysetRef.get());
		builder.registerPolicy(policy);
		keysetRef.set(new RegistrySnapshot(builder, null));
	}

	public final synchronized void addManagerEntry(KeyManagerEntry manager)
			throws GeneralSecurityException
	{
		AtomicReference keysetRef = this.keysetRef;
		RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) keysetRef.get());
		builder.registerManager(manager);
		keysetRef.set(new RegistrySnapshot(builder, null));
	}

	/**
	 * Each read calls get() once, so an update that lands during the call affects only later
	 * calls.
	 */
	public final boolean containsKey(KeyEntry keyId)
	{
		return ((RegistrySnapshot) keysetRef.get()).containsKey(keyId);
	}

	public final SerializedKey getPrimitive(KeyEntry keyId, KeyConfig config)
			throws GeneralSecurityException
	{
		return ((RegistrySnapshot) keysetRef.get()).getPrimitive(keyId, config);
	}

	public final KeyEntry parseKey(SerializedKey serialized, Class clazz, KeyConfig config)
			throws GeneralSecurityException
	{
		return ((RegistrySnapshot) keysetRef.get()).parseKey(serialized, clazz, config);
	}

	public final boolean containsKeyId(KeyEntry keyId)
	{
		return ((RegistrySnapshot) keysetRef.get()).containsKeyId(keyId);
	}

	public final BooleanCondition exportKey(KeyEntry keyId)
			throws GeneralSecurityException
	{
		return ((RegistrySnapshot) keysetRef.get()).exportKey(keyId);
	}

	public final KeyEntry importKey(BooleanCondition serialized, Class clazz)
			throws GeneralSecurityException
	{
		return ((RegistrySnapshot) keysetRef.get()).importKey(serialized, clazz);
	}
}
