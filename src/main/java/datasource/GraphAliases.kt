package datasource

// The component graph's names for remote sources built from several APIs.

typealias AccountRemoteSource = api.AccountRemoteDataSource
typealias RegistrationRemoteSource = api.RegistrationRemoteDataSource
typealias RemoteSourceHolder = app.actions.ActionHandler

class DualApiRemoteSource(val firstApi: Any, val secondApi: Any, val retrofit: Any)
class GenericRemoteSource(val api: Any, val retrofit: Any)
