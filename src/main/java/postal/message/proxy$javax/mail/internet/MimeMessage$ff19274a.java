/*
 * Subclasses MimeMessage so that each overridable method listed here can be replaced at run time
 * by a Clojure function, looked up by the method's name in a per-instance persistent map. Each
 * override reads the volatile map once and looks up its own name with RT.get. It then either
 * invokes the found IFn with this as the first argument, followed by the method's own arguments,
 * or calls the MimeMessage implementation. The map starts null, so until __initClojureFnMappings
 * runs every call takes the MimeMessage path. Overloads share one name key, so a single function
 * must accept every arity it will be called with.
 */
package postal.message.proxy$javax.mail.internet;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;

import javax.activation.DataHandler;
import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeMessage;
import javax.mail.search.SearchTerm;

/**
 * Implements IProxy through the three methods below, which set, merge and read the map. The map
 * lives in each instance, so two messages of this class can carry different overrides.
 */
public class MimeMessage$ff19274a extends MimeMessage implements IProxy {

	// Maps method names to Clojure fns that override them; unmapped methods fall back to MimeMessage.
	private volatile IPersistentMap __clojureFnMap;

	/**
	 * Replaces the whole map and drops any earlier entries. Passing null puts the message back on
	 * plain MimeMessage behavior, because RT.get yields null for a null map.
	 */
	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	/**
	 * Merges m into the current map, and entries in m replace entries with the same name. Call
	 * __initClojureFnMappings first, because calling cons on a null field throws
	 * NullPointerException. The read and the write are separate steps, and volatile gives
	 * visibility between threads, not atomicity across concurrent updates.
	 */
	public void __updateClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
	}

	/**
	 * Returns the current map reference. Persistent maps are immutable, so a caller cannot change
	 * this message's overrides through the returned value, only through the two setters above.
	 */
	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	/**
	 * No constructor sets the map. Any overridable method that the MimeMessage constructor runs
	 * therefore executes while the field is still null, and it takes the super path.
	 */
	public MimeMessage$ff19274a(Session session) {
        super(session);
    }

    public MimeMessage$ff19274a(Folder folder, InternetHeaders headers, byte[] content, int msgnum) throws MessagingException {
        super(folder, headers, content, msgnum);
    }

    /**
     * MimeMessage reads and parses inputStream inside its own constructor, before any map can be
     * installed, so a parse function mapped later never sees this stream.
     */
    public MimeMessage$ff19274a(Session session, InputStream inputStream) throws MessagingException {
        super(session, inputStream);
    }

    /**
     * The copy's map starts null even when message is itself one of these proxies, so the
     * overrides of the source message are not carried over.
     */
    public MimeMessage$ff19274a(MimeMessage message) throws MessagingException {
        super(message);
    }

    /**
     * Every constructor forwards its arguments unchanged. Here msgnum is stored by the superclass
     * and read back by getMessageNumber unless a function is mapped for that name.
     */
    public MimeMessage$ff19274a(Folder folder, int msgnum) {
        super(folder, msgnum);
    }

    public MimeMessage$ff19274a(Folder folder, InputStream inputStream, int msgnum) throws MessagingException {
        super(folder, inputStream, msgnum);
    }

    public void setRecipients(Message.RecipientType type, Address[] addresses)
			throws MessagingException {
		// The key is the bare method name, so this entry also serves the String overload at the
		// end of the class. One function then receives an Address[] here and a String there, and
		// it must tell them apart by type.
		Object fn = RT.get(__clojureFnMap, "setRecipients");
		if (fn != null) {
			((IFn) fn).invoke(this, type, addresses);
		} else {
			super.setRecipients(type, addresses);
		}
	}

	public Folder getFolder() {
		// With no arguments, the function is called with the message alone. Its result is cast to
		// Folder: a value of another type throws ClassCastException here, while nil comes back as
		// null.
		Object fn = RT.get(__clojureFnMap, "getFolder");
		if (fn != null) {
			return (Folder) ((IFn) fn).invoke(this);
		} else {
			return super.getFolder();
		}
	}

	public void updateHeaders()
			throws MessagingException {
		// For void methods the function's return value is thrown away, so only its effects on the
		// message count.
		Object fn = RT.get(__clojureFnMap, "updateHeaders");
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			super.updateHeaders();
		}
	}

	public Flags getFlags()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getFlags");
		if (fn != null) {
			// The same cast rule holds for every reference return below. A wrong type fails at the
			// cast, and nil passes through unchanged.
			return (Flags) ((IFn) fn).invoke(this);
		} else {
			return super.getFlags();
		}
	}

	public String getEncoding()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getEncoding");
		if (fn != null) {
			return (String) ((IFn) fn).invoke(this);
		} else {
			return super.getEncoding();
		}
	}

	public InternetHeaders createInternetHeaders(InputStream is)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "createInternetHeaders");
		if (fn != null) {
			// The stream is passed through as is, and the function decides how much of it to read.
			// The InternetHeaders it returns is used in place of the one the superclass would
			// build.
			return (InternetHeaders) ((IFn) fn).invoke(this, is);
		} else {
			return super.createInternetHeaders(is);
		}
	}

	public void setText(String text)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setText");
		// Three setText overloads share this key. This one calls the function with two arguments,
		// the next with four and the one further down with three, so a Clojure fn needs a body for
		// each arity or the missing one throws ArityException.
		if (fn != null) {
			((IFn) fn).invoke(this, text);
		} else {
			super.setText(text);
		}
	}

	public void setText(String text, String charset, String subtype)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setText");
		if (fn != null) {
			((IFn) fn).invoke(this, text, charset, subtype);
		} else {
			super.setText(text, charset, subtype);
		}
	}

	public void saveChanges()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "saveChanges");
		// A mapped saveChanges replaces the superclass method entirely, so no MimeMessage step
		// runs unless the function itself calls one, for example updateHeaders, which again goes
		// through this map.
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			super.saveChanges();
		}
	}

	public String getHeader(String name, String delimiter)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getHeader");
		// Shares the getHeader key with the one-argument overload further down, which casts to
		// String[] instead. A function serving both must return a String when called with three
		// arguments and a String array when called with two.
		if (fn != null) {
			return (String) ((IFn) fn).invoke(this, name, delimiter);
		} else {
			return super.getHeader(name, delimiter);
		}
	}

	public void removeHeader(String name)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "removeHeader");
		if (fn != null) {
			((IFn) fn).invoke(this, name);
		} else {
			super.removeHeader(name);
		}
	}

	public void setContentLanguage(String[] languages)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setContentLanguage");
		if (fn != null) {
			((IFn) fn).invoke(this, languages);
		} else {
			super.setContentLanguage(languages);
		}
	}

	public int getLineCount()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getLineCount");
		if (fn != null) {
			// The result only has to be a Number, which suits Clojure's Long integers. A function
			// returning 42 yields 42, while 4294967297 narrows to 1 under Java's long-to-int
			// conversion.
			return ((Number) ((IFn) fn).invoke(this)).intValue();
		} else {
			return super.getLineCount();
		}
	}

	public void writeTo(OutputStream os, String[] ignoreList)
			throws IOException, MessagingException {
		Object fn = RT.get(__clojureFnMap, "writeTo");
		// Shares the writeTo key with the single-stream overload further down. The function is
		// called with three arguments here and two there, and in both cases it owns writing to os.
		if (fn != null) {
			((IFn) fn).invoke(this, os, ignoreList);
		} else {
			super.writeTo(os, ignoreList);
		}
	}

	public String[] getContentLanguage()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getContentLanguage");
		if (fn != null) {
			return (String[]) ((IFn) fn).invoke(this);
		} else {
			return super.getContentLanguage();
		}
	}

	public Object getContent()
			throws IOException, MessagingException {
		Object fn = RT.get(__clojureFnMap, "getContent");
		if (fn != null) {
			return ((IFn) fn).invoke(this);
		} else {
			return super.getContent();
		}
	}

	public void setReplyTo(Address[] addresses)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setReplyTo");
		if (fn != null) {
			((IFn) fn).invoke(this, addresses);
		} else {
			super.setReplyTo(addresses);
		}
	}

	public boolean isSet(Flags.Flag flag)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "isSet");
		if (fn != null) {
			// The result is cast to Boolean and unboxed without applying Clojure truthiness. A
			// function returning nil throws NullPointerException, and one returning 1 throws
			// ClassCastException.
			return ((Boolean) ((IFn) fn).invoke(this, flag)).booleanValue();
		} else {
			return super.isSet(flag);
		}
	}

	public String getFileName()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getFileName");
		if (fn != null) {
			return (String) ((IFn) fn).invoke(this);
		} else {
			return super.getFileName();
		}
	}

	public String getMessageID()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getMessageID");
		if (fn != null) {
			return (String) ((IFn) fn).invoke(this);
		} else {
			return super.getMessageID();
		}
	}

	public void setFrom(Address address)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setFrom");
		// Shares the setFrom key with the no-argument overload further down, so the function is
		// called with two arguments here and one there.
		if (fn != null) {
			((IFn) fn).invoke(this, address);
		} else {
			super.setFrom(address);
		}
	}

	public Enumeration getAllHeaderLines()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getAllHeaderLines");
		if (fn != null) {
			return (Enumeration) ((IFn) fn).invoke(this);
		} else {
			return super.getAllHeaderLines();
		}
	}

	public void setDataHandler(DataHandler dh)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setDataHandler");
		if (fn != null) {
			((IFn) fn).invoke(this, dh);
		} else {
			super.setDataHandler(dh);
		}
	}

	public void setFileName(String filename)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setFileName");
		if (fn != null) {
			((IFn) fn).invoke(this, filename);
		} else {
			super.setFileName(filename);
		}
	}

	public Enumeration getNonMatchingHeaderLines(String[] names)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getNonMatchingHeaderLines");
		if (fn != null) {
			return (Enumeration) ((IFn) fn).invoke(this, names);
		} else {
			return super.getNonMatchingHeaderLines(names);
		}
	}

	public void setSubject(String subject)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setSubject");
		if (fn != null) {
			((IFn) fn).invoke(this, subject);
		} else {
			super.setSubject(subject);
		}
	}

	public void setSender(Address address)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setSender");
		if (fn != null) {
			((IFn) fn).invoke(this, address);
		} else {
			super.setSender(address);
		}
	}

	public void setText(String text, String charset)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setText");
		// This is the three-argument call of the shared setText key, between the two-argument and
		// four-argument calls above.
		if (fn != null) {
			((IFn) fn).invoke(this, text, charset);
		} else {
			super.setText(text, charset);
		}
	}

	public Address getSender()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getSender");
		if (fn != null) {
			return (Address) ((IFn) fn).invoke(this);
		} else {
			return super.getSender();
		}
	}

	public Address[] getReplyTo()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getReplyTo");
		if (fn != null) {
			return (Address[]) ((IFn) fn).invoke(this);
		} else {
			return super.getReplyTo();
		}
	}

	public void setSubject(String subject, String charset)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setSubject");
		// Both setSubject overloads reach the same function, with two or three arguments. Only the
		// arity shows whether a charset was given.
		if (fn != null) {
			((IFn) fn).invoke(this, subject, charset);
		} else {
			super.setSubject(subject, charset);
		}
	}

	public void setFrom()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setFrom");
		// The lookup uses the same setFrom entry as the Address overload above. A fn written for
		// one argument throws ArityException when this overload is called.
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			super.setFrom();
		}
	}

	public Enumeration getAllHeaders()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getAllHeaders");
		if (fn != null) {
			return (Enumeration) ((IFn) fn).invoke(this);
		} else {
			return super.getAllHeaders();
		}
	}

	public boolean isExpunged() {
		Object fn = RT.get(__clojureFnMap, "isExpunged");
		if (fn != null) {
			// Like isSet, this unboxes the result as Boolean. Because isExpunged declares no
			// checked exceptions, only runtime failures from the function reach the caller.
			return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
		} else {
			return super.isExpunged();
		}
	}

	public void setSentDate(Date date)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setSentDate");
		if (fn != null) {
			((IFn) fn).invoke(this, date);
		} else {
			super.setSentDate(date);
		}
	}

	public Message reply(boolean replyToAll)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "reply");
		if (fn != null) {
			// The primitive is boxed to the canonical Boolean constants, so reply(true) invokes
			// the function with this and Boolean.TRUE. The result must be a Message or nil.
			return (Message) ((IFn) fn).invoke(this, replyToAll ? Boolean.TRUE : Boolean.FALSE);
		} else {
			return super.reply(replyToAll);
		}
	}

	public String getContentID()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getContentID");
		if (fn != null) {
			return (String) ((IFn) fn).invoke(this);
		} else {
			return super.getContentID();
		}
	}

	public String getContentMD5()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getContentMD5");
		if (fn != null) {
			return (String) ((IFn) fn).invoke(this);
		} else {
			return super.getContentMD5();
		}
	}

	public void setContentMD5(String md5)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setContentMD5");
		if (fn != null) {
			((IFn) fn).invoke(this, md5);
		} else {
			super.setContentMD5(md5);
		}
	}

	public Date getSentDate()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getSentDate");
		if (fn != null) {
			return (Date) ((IFn) fn).invoke(this);
		} else {
			return super.getSentDate();
		}
	}

	public Enumeration getMatchingHeaderLines(String[] names)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getMatchingHeaderLines");
		if (fn != null) {
			return (Enumeration) ((IFn) fn).invoke(this, names);
		} else {
			return super.getMatchingHeaderLines(names);
		}
	}

	public DataHandler getDataHandler()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getDataHandler");
		if (fn != null) {
			return (DataHandler) ((IFn) fn).invoke(this);
		} else {
			return super.getDataHandler();
		}
	}

	public InputStream getContentStream()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getContentStream");
		if (fn != null) {
			return (InputStream) ((IFn) fn).invoke(this);
		} else {
			return super.getContentStream();
		}
	}

	public void parse(InputStream is)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "parse");
		if (fn != null) {
			((IFn) fn).invoke(this, is);
		} else {
			super.parse(is);
		}
	}

	public void updateMessageID()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "updateMessageID");
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			super.updateMessageID();
		}
	}

	public String[] getHeader(String name)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getHeader");
		if (fn != null) {
			// This is the two-argument call of the getHeader key. Returning a String here instead
			// of an array fails at the String[] cast.
			return (String[]) ((IFn) fn).invoke(this, name);
		} else {
			return super.getHeader(name);
		}
	}

	public Address[] getRecipients(Message.RecipientType type)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getRecipients");
		if (fn != null) {
			return (Address[]) ((IFn) fn).invoke(this, type);
		} else {
			return super.getRecipients(type);
		}
	}

	public void writeTo(OutputStream os)
			throws IOException, MessagingException {
		Object fn = RT.get(__clojureFnMap, "writeTo");
		// This is the two-argument call of the writeTo key. The three-argument overload above does
		// not delegate to this one, so each is looked up on its own.
		if (fn != null) {
			((IFn) fn).invoke(this, os);
		} else {
			super.writeTo(os);
		}
	}

	public void setContent(Multipart mp)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setContent");
		// Shares the setContent key with the (Object, String) overload further down. Both are
		// called with three values or two, so the function can tell them apart by arity.
		if (fn != null) {
			((IFn) fn).invoke(this, mp);
		} else {
			super.setContent(mp);
		}
	}

	public int hashCode() {
		// When the map holds a hashCode function but no equals function, or the reverse, equality
		// and hashing come from different sources. Hash-based collections expect equal messages to
		// hash alike.
		Object fn = RT.get(__clojureFnMap, "hashCode");
		if (fn != null) {
			return ((Number) ((IFn) fn).invoke(this)).intValue();
		} else {
			return super.hashCode();
		}
	}

	public void setHeader(String name, String value)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setHeader");
		if (fn != null) {
			((IFn) fn).invoke(this, name, value);
		} else {
			super.setHeader(name, value);
		}
	}

	public void setExpunged(boolean expunged) {
		Object fn = RT.get(__clojureFnMap, "setExpunged");
		if (fn != null) {
			((IFn) fn).invoke(this, expunged ? Boolean.TRUE : Boolean.FALSE);
		} else {
			super.setExpunged(expunged);
		}
	}

	public int getMessageNumber() {
		Object fn = RT.get(__clojureFnMap, "getMessageNumber");
		if (fn != null) {
			// A function returning a Double such as 7.9 gives 7, because intValue truncates toward
			// zero.
			return ((Number) ((IFn) fn).invoke(this)).intValue();
		} else {
			return super.getMessageNumber();
		}
	}

	public Address[] getFrom()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getFrom");
		if (fn != null) {
			return (Address[]) ((IFn) fn).invoke(this);
		} else {
			return super.getFrom();
		}
	}

	public InputStream getRawInputStream()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getRawInputStream");
		if (fn != null) {
			return (InputStream) ((IFn) fn).invoke(this);
		} else {
			return super.getRawInputStream();
		}
	}

	public Address[] getAllRecipients()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getAllRecipients");
		if (fn != null) {
			return (Address[]) ((IFn) fn).invoke(this);
		} else {
			return super.getAllRecipients();
		}
	}

	public boolean match(SearchTerm term)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "match");
		if (fn != null) {
			// The SearchTerm is passed unchanged, and the answer must be a Boolean, as with the
			// other boolean methods above.
			return ((Boolean) ((IFn) fn).invoke(this, term)).booleanValue();
		} else {
			return super.match(term);
		}
	}

	public void addFrom(Address[] addresses)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "addFrom");
		if (fn != null) {
			((IFn) fn).invoke(this, addresses);
		} else {
			super.addFrom(addresses);
		}
	}

	public Enumeration getMatchingHeaders(String[] names)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getMatchingHeaders");
		if (fn != null) {
			return (Enumeration) ((IFn) fn).invoke(this, names);
		} else {
			return super.getMatchingHeaders(names);
		}
	}

	public void setFlag(Flags.Flag flag, boolean set)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setFlag");
		if (fn != null) {
			((IFn) fn).invoke(this, flag, set ? Boolean.TRUE : Boolean.FALSE);
		} else {
			super.setFlag(flag, set);
		}
	}

	public void setContentID(String cid)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setContentID");
		if (fn != null) {
			((IFn) fn).invoke(this, cid);
		} else {
			super.setContentID(cid);
		}
	}

	public void addRecipients(Message.RecipientType type, String addresses)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "addRecipients");
		if (fn != null) {
			((IFn) fn).invoke(this, type, addresses);
		} else {
			super.addRecipients(type, addresses);
		}
	}

	public int getSize()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getSize");
		if (fn != null) {
			// Any Number works here. For example, a Double of 12.7 becomes 12, a Long of 1024
			// stays 1024.
			return ((Number) ((IFn) fn).invoke(this)).intValue();
		} else {
			return super.getSize();
		}
	}

	public void setDescription(String description)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setDescription");
		if (fn != null) {
			((IFn) fn).invoke(this, description);
		} else {
			super.setDescription(description);
		}
	}

	public void setRecipient(Message.RecipientType type, Address address)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setRecipient");
		if (fn != null) {
			((IFn) fn).invoke(this, type, address);
		} else {
			super.setRecipient(type, address);
		}
	}

	public void setDisposition(String disposition)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setDisposition");
		if (fn != null) {
			((IFn) fn).invoke(this, disposition);
		} else {
			super.setDisposition(disposition);
		}
	}

	public String getDisposition()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getDisposition");
		// A missing disposition can be modeled by returning nil, which reaches the caller as null
		// without a cast failure.
		if (fn != null) {
			return (String) ((IFn) fn).invoke(this);
		} else {
			return super.getDisposition();
		}
	}

	public InputStream getInputStream()
			throws IOException, MessagingException {
		Object fn = RT.get(__clojureFnMap, "getInputStream");
		if (fn != null) {
			return (InputStream) ((IFn) fn).invoke(this);
		} else {
			return super.getInputStream();
		}
	}

	public void setContent(Object content, String type)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setContent");
		// This is the three-argument call of the setContent key. The other overload passes a
		// Multipart with no type string.
		if (fn != null) {
			((IFn) fn).invoke(this, content, type);
		} else {
			super.setContent(content, type);
		}
	}

	public boolean equals(Object other) {
		Object fn = RT.get(__clojureFnMap, "equals");
		if (fn != null) {
			// The other argument may be null and is passed to the function as nil. The cast to
			// Boolean means a nil or non-Boolean result fails instead of counting as false.
			return ((Boolean) ((IFn) fn).invoke(this, other)).booleanValue();
		} else {
			return super.equals(other);
		}
	}

	public void setDescription(String description, String charset)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setDescription");
		if (fn != null) {
			((IFn) fn).invoke(this, description, charset);
		} else {
			super.setDescription(description, charset);
		}
	}

	public String getDescription()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getDescription");
		if (fn != null) {
			return (String) ((IFn) fn).invoke(this);
		} else {
			return super.getDescription();
		}
	}

	public boolean isMimeType(String mimeType)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "isMimeType");
		if (fn != null) {
			return ((Boolean) ((IFn) fn).invoke(this, mimeType)).booleanValue();
		} else {
			return super.isMimeType(mimeType);
		}
	}

	public void setFlags(Flags flags, boolean set)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setFlags");
		if (fn != null) {
			((IFn) fn).invoke(this, flags, set ? Boolean.TRUE : Boolean.FALSE);
		} else {
			super.setFlags(flags, set);
		}
	}

	public void addRecipient(Message.RecipientType type, Address address)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "addRecipient");
		if (fn != null) {
			((IFn) fn).invoke(this, type, address);
		} else {
			super.addRecipient(type, address);
		}
	}

	public String getSubject()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getSubject");
		if (fn != null) {
			return (String) ((IFn) fn).invoke(this);
		} else {
			return super.getSubject();
		}
	}

	public Enumeration getNonMatchingHeaders(String[] names)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getNonMatchingHeaders");
		if (fn != null) {
			return (Enumeration) ((IFn) fn).invoke(this, names);
		} else {
			return super.getNonMatchingHeaders(names);
		}
	}

	public void addRecipients(Message.RecipientType type, Address[] addresses)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "addRecipients");
		// This is the Address[] call of the addRecipients key. The String overload earlier in the
		// class passes the same number of arguments, so only the argument type separates them.
		if (fn != null) {
			((IFn) fn).invoke(this, type, addresses);
		} else {
			super.addRecipients(type, addresses);
		}
	}

	public String toString() {
		Object fn = RT.get(__clojureFnMap, "toString");
		// Printing a message before any mapping is installed uses the superclass result, since the
		// lookup on a null map finds nothing.
		if (fn != null) {
			return (String) ((IFn) fn).invoke(this);
		} else {
			return super.toString();
		}
	}

	public String getContentType()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getContentType");
		if (fn != null) {
			return (String) ((IFn) fn).invoke(this);
		} else {
			return super.getContentType();
		}
	}

	public Date getReceivedDate()
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "getReceivedDate");
		if (fn != null) {
			return (Date) ((IFn) fn).invoke(this);
		} else {
			return super.getReceivedDate();
		}
	}

	public void setMessageNumber(int msgnum) {
		Object fn = RT.get(__clojureFnMap, "setMessageNumber");
		if (fn != null) {
			((IFn) fn).invoke(this, Integer.valueOf(msgnum));
		} else {
			super.setMessageNumber(msgnum);
		}
	}

	public MimeMessage createMimeMessage(Session session)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "createMimeMessage");
		if (fn != null) {
			// The function's result is cast to MimeMessage. A nil result passes through as null.
			return (MimeMessage) ((IFn) fn).invoke(this, session);
		} else {
			return super.createMimeMessage(session);
		}
	}

	public void addHeaderLine(String line)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "addHeaderLine");
		if (fn != null) {
			((IFn) fn).invoke(this, line);
		} else {
			super.addHeaderLine(line);
		}
	}

	public Object clone()
			throws CloneNotSupportedException {
		Object fn = RT.get(__clojureFnMap, "clone");
		if (fn != null) {
			// The function's result is returned as Object without any cast. Its type is therefore
			// never checked here.
			return ((IFn) fn).invoke(this);
		} else {
			return super.clone();
		}
	}

	public void addHeader(String name, String value)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "addHeader");
		if (fn != null) {
			((IFn) fn).invoke(this, name, value);
		} else {
			super.addHeader(name, value);
		}
	}

	public void setRecipients(Message.RecipientType type, String addresses)
			throws MessagingException {
		Object fn = RT.get(__clojureFnMap, "setRecipients");
		// This is the String call of the setRecipients key that also serves the Address[] overload
		// at the top. The function must dispatch on the type of its third argument.
		if (fn != null) {
			((IFn) fn).invoke(this, type, addresses);
		} else {
			super.setRecipients(type, addresses);
		}
	}

}
