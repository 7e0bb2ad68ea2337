package injection

/** The dependency component of an Android service, as its generated component manager hands it out. */
interface ServiceComponent2
