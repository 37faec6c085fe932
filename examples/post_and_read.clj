;; Loads the client namespace, posts two messages to a room and prints the room's recent messages.
;; Arguments: HOST TOKEN ROOM, for example localhost:8085 token-ann Lobby against the stand-in.
(Class/forName "zenmeza.core__init")
(require '[clj-campfire.core :as campfire])

(let [[host token room-name] *command-line-args*
      settings {:api-token token :sub-domain "acme" :host host}
      room (campfire/room-by-name settings room-name)]
  (campfire/join-room settings room-name)
  (campfire/message room "Hello from the example")
  (campfire/paste room "(+ 1 2) ;=> 3")
  (println "In" (:name room) "now:" (vec (campfire/list-room settings room-name)))
  (doseq [{:keys [id type body]} (campfire/recent-messages room)]
    (println id type body)))
